/*
 * The handle of a task in a task list. Cancelling records why; cancelling with an exception
 * also takes the task out of its list.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class Cancellable {
    public final TaskList list;
    public Object reason;

    public Cancellable(TaskList list) {
        this.list = list;
    }

    public void cancel(CancelReason reason) {
        this.reason = reason;
    }

    public void cancelWith(CancellationException cause) {
        this.reason = cause;
        this.list.remove(this);
    }
}
