/*
 * A task: its position among its siblings, its state, the executor it runs on and the count of
 * its users. Releasing it moves it to the released state.
 */
package app.core;

import java.util.concurrent.Executor;

public final class Task {
    public int index;
    public TaskState state;
    public Executor executor;
    public int counter;

    public void release() {
        this.state = TaskState.RELEASED;
    }
}
