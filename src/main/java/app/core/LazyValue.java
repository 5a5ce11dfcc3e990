/*
 * A value made later by its initializer.
 */
package app.core;

public final class LazyValue {
    public final LambdaGroup initializer;

    public LazyValue(LambdaGroup initializer) {
        this.initializer = initializer;
    }
}
