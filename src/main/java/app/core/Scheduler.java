/*
 * Queues work and runs it, in order, when its dispatcher runs a SchedulerTask.
 */
package app.core;

import java.util.ArrayDeque;

public class Scheduler {
    public final Dispatcher dispatcher;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public Scheduler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void schedule(Runnable work) {
        this.pending.add(work);
    }

    public void runPending() {
        Runnable work;
        while ((work = next()) != null) {
            work.run();
        }
    }

    private synchronized Runnable next() {
        return this.pending.poll();
    }
}
