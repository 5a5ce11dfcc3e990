/*
 * Resolves file paths. A collaborator that AppComponent holds.
 */
package app.core;

public class PathResolver {
}
