/*
 * A slot of a task list, holding the handle that cancels its task.
 */
package app.core;

public final class TaskSlot {
    public final Cancellable handle;

    public TaskSlot(Cancellable handle) {
        this.handle = handle;
    }
}
