/*
 * Ticks the launcher's clock.
 */
package app.core;

public final class ClockTicker {
}
