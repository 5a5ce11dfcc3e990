/*
 * Dispatches a call, started again from its continuation when resumed.
 */
package app.core;

public interface Owner {
    Object dispatch(Object value, ContinuationBase continuation);
}
