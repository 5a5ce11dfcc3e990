/*
 * The app's logger. A collaborator that AppComponent holds.
 */
package app.core;

public class Logger {
}
