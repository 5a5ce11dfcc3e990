/*
 * The clock used below SDK 28, chosen by its id.
 */
package app.core;

public final class LegacyClock extends LambdaGroup {
    public LegacyClock(int id) {
        super(id);
    }
}
