/*
 * An error to log: when it was received, in nanoseconds, and the code site that logged it, or
 * null when the site is not known yet.
 */
package app.core;

public final class ErrorRecord {
    public final long timestampNanos;
    public final StackTraceElement site;

    public ErrorRecord(long timestampNanos, StackTraceElement site) {
        this.timestampNanos = timestampNanos;
        this.site = site;
    }
}
