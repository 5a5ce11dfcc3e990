/*
 * The states of a task.
 */
package app.core;

public enum TaskState {
    PENDING,
    RELEASED
}
