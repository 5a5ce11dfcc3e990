/*
 * The host whose settings a reporter reads.
 */
package app.core;

public interface ReporterHost {
}
