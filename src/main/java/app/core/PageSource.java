/*
 * A source of the pages of a session.
 */
package app.core;

public interface PageSource {
}
