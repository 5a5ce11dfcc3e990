/*
 * The status of a piece of scheduled work, as callers see it.
 */
package app.core;

import java.util.Set;
import java.util.UUID;

/**
 * Immutable status of one work item: every field is final and set once in the constructor, and the
 * tags set and WorkData objects are stored as passed, without a copy.
 */
public final class WorkStatus {
    public final UUID id;
    public final WorkState state;
    public final Set<String> tags;
    public final WorkData output;
    /**
     * Holds a single WorkData, while WorkSpecRow keeps a list of progress entries.
     */
    public final WorkData progress;
    public final int runAttemptCount;
    public final int generation;
    public final WorkConstraints constraints;
    public final long initialDelay;
    public final PeriodInfo periodInfo;
    public final long nextScheduleTime;
    public final int stopReason;

    /**
     * Takes all twelve values by position, and several neighbours share a type (runAttemptCount
     * and generation are both int), so swapping them still compiles; the argument order must match
     * the parameter list.
     */
    public WorkStatus(UUID id, WorkState state, Set<String> tags, WorkData output, WorkData progress, int runAttemptCount, int generation, WorkConstraints constraints, long initialDelay, PeriodInfo periodInfo, long nextScheduleTime, int stopReason) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.periodInfo = periodInfo;
        this.nextScheduleTime = nextScheduleTime;
        this.stopReason = stopReason;
    }
}
