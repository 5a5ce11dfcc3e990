/*
 * A continuation that keeps the one that called it; unless overridden, resuming it resumes that
 * caller with the result, and the last one in the chain returns it.
 */
package app.core;

public abstract class ContinuationBase {
    public final ContinuationBase completion;

    protected ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public Object resumeWith(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return this.completion == null ? result : this.completion.resumeWith(result);
    }
}
