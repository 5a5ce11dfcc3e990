/*
 * A source of clock ticks, chosen by its id.
 */
package app.core;

public final class TickSource extends LambdaGroup {
    public TickSource(int id) {
        super(id);
    }
}
