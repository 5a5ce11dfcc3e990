/*
 * Tracks events through its client.
 */
package app.core;

public final class EventTracker {
    public final EventClient client;

    public EventTracker(EventClient client) {
        this.client = client;
    }
}
