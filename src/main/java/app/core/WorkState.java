/*
 * The states of scheduled work, stored by their ordinal.
 */
package app.core;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
