/*
 * Companion holder of ItemId.
 */
package app.core;

public final class ItemIdCompanion {
}
