/*
 * The reporter host that keeps the reporting settings.
 */
package app.core;

public final class DefaultReporterHost implements ReporterHost {
    public final ReporterSettings settings;

    public DefaultReporterHost(ReporterSettings settings) {
        this.settings = settings;
    }
}
