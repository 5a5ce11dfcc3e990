/*
 * The launcher's clock ticker service; it holds nothing.
 */
package app.core;

public final class ClockTicker {
}
