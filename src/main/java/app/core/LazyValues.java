/*
 * Another name for Lazies.
 */
package app.core;

/**
 * Forwards create to Lazies.create, so both calls build the same kind of LazyValue.
 */
public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue create(LambdaGroup initializer) {
        return Lazies.create(initializer);
    }
}
