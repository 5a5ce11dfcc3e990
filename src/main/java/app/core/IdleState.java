/*
 * The state of a view with nothing in progress.
 */
package app.core;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
