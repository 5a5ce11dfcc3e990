/*
 * Resumption frame for AsyncSource.load: on resume it stores the result, sets the sign bit of
 * label and calls owner.load again, passing null and this frame.
 */
package app.core;

public final class ResumableFrame extends SuspendFrame {
    public Object value;
    public int label;
    public AsyncSource savedSource;
    public Object savedValue;
    public final AsyncSource owner;

    public ResumableFrame(AsyncSource owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
