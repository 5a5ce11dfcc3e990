/*
 * Works out when scheduled work runs next, in milliseconds since the epoch.
 */
package app.core;

public final class RunTimeCalculator {
    /** The shortest interval between two runs of periodic work: 15 minutes. */
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;
    /** The longest backoff: 5 hours. */
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private RunTimeCalculator() {
    }

    /**
     * An override wins for periodic work, but not earlier than one minimum interval after the last
     * enqueue once the work has run. Backed-off work waits its backoff delay, linear or doubling
     * with each attempt and capped at MAX_BACKOFF_MILLIS. Periodic work runs its initial delay
     * after the first enqueue, moved to the start of its flex window, and one interval after later
     * ones. One-time work runs its initial delay after it was enqueued, or never when it was not.
     */
    public static long nextRunTime(boolean isBackedOff, int runAttemptCount, int backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration,
            long intervalDuration, long nextScheduleTimeOverride) {
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount == 0) {
                return nextScheduleTimeOverride;
            }
            return Math.max(nextScheduleTimeOverride, lastEnqueueTime + MIN_PERIODIC_INTERVAL_MILLIS);
        }
        if (isBackedOff) {
            long delay = backoffPolicy == 1
                    ? backoffDelayDuration * runAttemptCount
                    : (long) Math.scalb((float) backoffDelayDuration, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(delay, MAX_BACKOFF_MILLIS);
        }
        if (isPeriodic) {
            if (periodCount != 0) {
                return lastEnqueueTime + intervalDuration;
            }
            long first = lastEnqueueTime + initialDelay;
            if (flexDuration != intervalDuration) {
                first += intervalDuration - flexDuration;
            }
            return first;
        }
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE;
        }
        return lastEnqueueTime + initialDelay;
    }
}
