/*
 * Dispatches messages between parts of the app. A collaborator that AppComponent holds.
 */
package app.core;

public class MessageDispatcher {
}
