/*
 * The initializer id of the clock chosen below SDK 28.
 */
package app.core;

public final class LegacyClock extends LambdaGroup {
    public LegacyClock(int id) {
        super(id);
    }
}
