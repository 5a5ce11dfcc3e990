/*
 * The metrics of the display the app runs on. A collaborator that AppComponent holds.
 */
package app.core;

public class DisplayMetrics {
}
