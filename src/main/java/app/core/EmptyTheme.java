/*
 * A final BaseTheme subclass that adds no fields, methods or overrides.
 */
package app.core;

public final class EmptyTheme extends BaseTheme {}
