/*
 * Holds one value.
 */
package app.core;

/**
 * The value is stored as given and may be null.
 */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
