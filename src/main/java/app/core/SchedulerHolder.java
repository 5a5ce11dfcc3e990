/*
 * Holds a scheduler.
 */
package app.core;

/**
 * Keeps one Scheduler reference, set at construction and never replaced.
 */
public final class SchedulerHolder {
    public final Scheduler scheduler;

    public SchedulerHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
