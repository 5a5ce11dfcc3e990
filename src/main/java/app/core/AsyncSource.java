/*
 * Loads a value, started again from its frame when resumed.
 */
package app.core;

public interface AsyncSource {
    Object load(Object key, SuspendFrame frame);
}
