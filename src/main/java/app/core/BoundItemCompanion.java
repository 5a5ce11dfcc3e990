/*
 * The companion of BoundItem.
 */
package app.core;

public final class BoundItemCompanion {
}
