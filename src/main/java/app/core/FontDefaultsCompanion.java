/*
 * The companion of FontDefaults.
 */
package app.core;

public final class FontDefaultsCompanion {
}
