/*
 * Makes lazy values.
 */
package app.core;

/**
 * Builds a new LazyValue around the given initializer; the class has no instances.
 */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue create(LambdaGroup initializer) {
        return new LazyValue(initializer);
    }
}
