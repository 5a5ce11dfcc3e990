/*
 * Converts a value, given a second argument.
 */
package app.core;

public interface Converter {
    void apply(Object value, Object other);
}
