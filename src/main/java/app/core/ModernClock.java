/*
 * The clock used from SDK 28 upward.
 */
package app.core;

public final class ModernClock {
}
