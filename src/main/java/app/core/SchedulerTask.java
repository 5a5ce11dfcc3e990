/*
 * A task of a scheduler; mode 0 runs the scheduler's pending work.
 */
package app.core;

public final class SchedulerTask implements Runnable {
    public final Scheduler scheduler;
    public final int mode;

    public SchedulerTask(Scheduler scheduler, int mode) {
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            this.scheduler.runPending();
        }
    }
}
