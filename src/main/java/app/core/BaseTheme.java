/*
 * Base of the launcher's themes.
 */
package app.core;

public abstract class BaseTheme {
}
