/*
 * The app's network client. A collaborator that AppComponent holds.
 */
package app.core;

public class NetworkClient {
}
