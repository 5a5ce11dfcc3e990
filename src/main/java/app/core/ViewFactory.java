/*
 * Makes the app's views. A collaborator that AppComponent holds.
 */
package app.core;

public class ViewFactory {
}
