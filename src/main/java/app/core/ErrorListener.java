/*
 * Receives errors.
 */
package app.core;

public interface ErrorListener {
    /**
     * The parameter is an Exception, not a Throwable, so an Error cannot be passed.
     */
    void onError(Exception error);
}
