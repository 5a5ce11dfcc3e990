/*
 * Owns an activity node's queued work: post queues it and flush runs what is queued, in order.
 */
package app.core;

import java.util.ArrayDeque;

public final class NodeOwner {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void post(Runnable work) {
        this.pending.add(work);
    }

    public void flush() {
        Runnable work;
        while ((work = this.pending.poll()) != null) {
            work.run();
        }
    }
}
