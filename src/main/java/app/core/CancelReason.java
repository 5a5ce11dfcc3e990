/*
 * Why a task was cancelled.
 */
package app.core;

public enum CancelReason {
    DEFAULT
}
