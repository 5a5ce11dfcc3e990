/*
 * The app's colour scheme. A collaborator that AppComponent holds.
 */
package app.core;

public class ColorScheme {
}
