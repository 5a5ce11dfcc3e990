/*
 * A row of the workspec table with the tags and progress of its work.
 */
package app.core;

import java.util.List;

public final class WorkSpecRow {
    public String id;
    public WorkState state;
    public WorkData output;
    public int runAttemptCount;
    public int generation;
    public WorkConstraints constraints;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    /** 0 for exponential backoff, 1 for linear. */
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public int periodCount;
    public long nextScheduleTimeOverride;
    public int stopReason;
    public List<String> tags;
    public List<WorkData> progress;
}
