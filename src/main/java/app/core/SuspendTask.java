/*
 * Resumption frame for SuspendOps.execute: resuming stores the result, sets label's sign bit and
 * runs execute again with this frame and null or false for the other arguments.
 */
package app.core;

public final class SuspendTask extends SuspendFrame {
    public Object result;
    public int label;
    public boolean started;
    public boolean done;
    public TaskHandler handler;
    public TaskScope scope;

    public SuspendTask(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(this, null, false, false, null);
    }
}
