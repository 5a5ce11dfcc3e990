/*
 * Runs a suspended task: a first call keeps the handler and scope in the frame and starts the
 * handler; a resumed frame (sign bit of its label set) clears the bit and hands its result to the
 * kept handler.
 */
package app.core;

public final class SuspendOps {
    private SuspendOps() {
    }

    public static Object execute(SuspendTask frame, TaskHandler handler, boolean started, boolean done,
            TaskScope scope) {
        if ((frame.label & Integer.MIN_VALUE) != 0) {
            frame.label &= Integer.MAX_VALUE;
            frame.done = true;
            return frame.handler.handle(frame.scope, frame.result);
        }
        frame.handler = handler;
        frame.scope = scope;
        frame.started = true;
        frame.done = done;
        return handler.handle(scope, null);
    }
}
