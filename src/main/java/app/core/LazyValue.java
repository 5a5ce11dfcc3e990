/*
 * Holds an initializer: the LambdaGroup that names it by its id.
 */
package app.core;

public final class LazyValue {
    public final LambdaGroup initializer;

    public LazyValue(LambdaGroup initializer) {
        this.initializer = initializer;
    }
}
