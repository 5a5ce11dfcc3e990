/*
 * A frame of a suspended computation, resumed by its own step; it keeps the frame that called it.
 */
package app.core;

public abstract class SuspendFrame implements Resumable {
    public final Resumable completion;

    protected SuspendFrame(Resumable completion) {
        this.completion = completion;
    }
}
