/*
 * Keeps resume state for Owner2.dispatch; resumeWith records the result, sets the label's top bit
 * and calls dispatch again with null and this same continuation.
 */
package app.core;

public final class Owner2Continuation extends ContinuationBase {
    public int label;
    public Object result;

    public final Owner2 own;

    public Owner2Continuation(final Owner2 owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.own = owner;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        // Flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.own.dispatch(null, this);
    }
}
