/*
 * Receives identity-credential results.
 */
package app.core;

public interface ResultCallbacks {
}
