/*
 * Provides the app's resources. A collaborator that AppComponent holds.
 */
package app.core;

public class ResourceProvider {
}
