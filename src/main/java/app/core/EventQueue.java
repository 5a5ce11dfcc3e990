/*
 * Queue of event tasks, oldest first.
 */
package app.core;

import java.util.ArrayDeque;

public final class EventQueue {
    public final ArrayDeque<EventTask> tasks = new ArrayDeque<>();

    public void enqueue(EventTask task) {
        this.tasks.add(task);
    }
}
