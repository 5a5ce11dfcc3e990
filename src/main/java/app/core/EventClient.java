/*
 * The client whose queue holds the events to send.
 */
package app.core;

public final class EventClient {
    public final EventQueue queue = new EventQueue();
}
