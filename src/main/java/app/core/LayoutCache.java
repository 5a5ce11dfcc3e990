/*
 * Caches text layouts. A collaborator that AppComponent holds.
 */
package app.core;

public class LayoutCache {
}
