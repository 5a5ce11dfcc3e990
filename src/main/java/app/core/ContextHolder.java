/*
 * Holds a context.
 */
package app.core;

/**
 * Keeps one value of any type, set once at construction.
 */
public final class ContextHolder {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }
}
