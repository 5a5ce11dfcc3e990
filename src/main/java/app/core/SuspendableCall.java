/*
 * Continuation that, when resumed, records the argument in value, sets a bit in flags and passes
 * itself to its handler, returning whatever the handler returns.
 */
package app.core;

public final class SuspendableCall extends ContinuationBase {

    public int flags;
    public Object value;
    public final ContinuationHandler handler;

    public SuspendableCall(final ContinuationHandler handler,
                           final ContinuationBase continuationBase) {

        super(continuationBase);

        this.handler = handler;
    }

    @Override
    public final Object resume(final Object object) {

        // Both writes happen before handle, so the handler can read them from this object.
        this.value = object;
        this.flags |= Integer.MIN_VALUE;

        return this.handler.handle(this);
    }
}
