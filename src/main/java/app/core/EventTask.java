/*
 * A queued event with its name and value.
 */
package app.core;

public final class EventTask {
    /**
     * The constructor only stores the queue and does not enqueue the task, so a caller adds it
     * with EventQueue.enqueue.
     */
    public final EventQueue queue;
    public final Object extras;
    public final String name;
    public final String value;
    public final boolean immediate;

    public EventTask(EventQueue queue, Object extras, String name, String value, boolean immediate) {
        this.queue = queue;
        this.extras = extras;
        this.name = name;
        this.value = value;
        this.immediate = immediate;
    }
}
