/*
 * Receives the payload of a DispatchTask.
 */
package app.core;

public interface DispatchTarget {
    void dispatch(DispatchPayload payload);
}
