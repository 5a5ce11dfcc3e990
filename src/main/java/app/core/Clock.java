/*
 * The app's clock. A collaborator that AppComponent holds.
 */
package app.core;

public class Clock {
}
