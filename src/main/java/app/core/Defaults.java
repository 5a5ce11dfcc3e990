/*
 * Holds one shared default style value produced through Lazies.create.
 */
package app.core;

public abstract class Defaults {
    public static final LazyValue defaultStyle = Lazies.create(new LambdaGroup(21));
}
