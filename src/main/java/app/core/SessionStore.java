/*
 * Stores the app's sessions. A collaborator that AppComponent holds.
 */
package app.core;

public class SessionStore {
}
