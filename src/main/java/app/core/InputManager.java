/*
 * Handles the app's input. A collaborator that AppComponent holds.
 */
package app.core;

public class InputManager {
}
