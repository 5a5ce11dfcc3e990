/*
 * A change a UriProvider is told of.
 */
package app.core;

public class ChangeEvent {
}
