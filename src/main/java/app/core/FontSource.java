/*
 * A source of fonts. A collaborator that AppComponent holds.
 */
package app.core;

public class FontSource {
}
