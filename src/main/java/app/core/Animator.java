/*
 * Runs the app's animations. A collaborator that AppComponent holds.
 */
package app.core;

public class Animator {
}
