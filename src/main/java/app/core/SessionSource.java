/*
 * A source of session data.
 */
package app.core;

public interface SessionSource {
}
