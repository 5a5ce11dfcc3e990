/*
 * Dispatches a call, started again from its continuation when resumed.
 */
package app.core;

public interface Owner2 {
    Object dispatch(Object value, ContinuationBase continuation);
}
