/*
 * The state of a view waiting for an animation to end.
 */
package app.core;

public final class PendingState {
}
