/*
 * Callbacks that do nothing.
 */
package app.core;

public final class NoOpCallbacks {
}
