/*
 * An abstract holder whose only member is a static Companion, created when the class is loaded.
 */
package app.core;

public abstract class FontDefaults {

    public static final FontDefaultsCompanion Companion = new FontDefaultsCompanion();
}
