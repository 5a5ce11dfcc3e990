/*
 * Handles a resumed call.
 */
package app.core;

public interface ContinuationHandler {
    Object handle(ContinuationBase continuation);
}
