/*
 * Marks the clock chosen from SDK 28 upward; it holds nothing.
 */
package app.core;

public final class ModernClock {
}
