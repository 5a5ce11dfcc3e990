/*
 * Receives the failure of a piece of work.
 */
package app.core;

public interface ErrorSink {
    void fail(Exception error);
}
