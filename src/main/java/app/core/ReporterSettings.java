/*
 * Reporting settings; suppressed stops events from being queued.
 */
package app.core;

public final class ReporterSettings {
    public boolean suppressed;
}
