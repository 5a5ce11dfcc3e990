/*
 * The event client: it holds an event queue.
 */
package app.core;

public final class EventClient {
    public final EventQueue queue = new EventQueue();
}
