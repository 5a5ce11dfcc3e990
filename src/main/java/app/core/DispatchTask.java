/*
 * Runnable that, when run, hands its payload to its target's dispatch method; kind is stored, but
 * every value, 0 or otherwise, takes the same dispatch call.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final DispatchTarget target;
    public final DispatchPayload payload;

    public DispatchTask(DispatchTarget target, DispatchPayload payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.dispatch(this.payload);
                return;
            default:
                this.target.dispatch(this.payload);
                return;
        }
    }
}
