/*
 * Holds the suspended state of Owner.dispatch: resumeWith stores the incoming result, marks the
 * label, then re-enters dispatch with a null first argument and this object, which dispatch reads
 * back.
 */
package app.core;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public String savedString;
    public int label;

    public final Owner own;

    public OwnerContinuation(final Owner owner, final ContinuationBase continuationBase) {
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
