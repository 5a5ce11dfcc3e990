/*
 * Takes named events with a value.
 */
package app.core;

public interface EventSink {
    void logEvent(String name, String value);
}
