/*
 * Resumption frame for StepSource.process: resuming saves the result, sets label's sign bit and
 * calls process again with null and this frame.
 */
package app.core;

public final class CoroutineStep extends SuspendFrame {
    public Object result;
    public int label;
    public final StepSource step;

    public CoroutineStep(StepSource step, SuspendFrame continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.step.process(null, this);
    }
}
