/*
 * An operation that takes one input and returns a result.
 */
package app.core;

public interface Invokable {
    Object invoke(Object input);
}
