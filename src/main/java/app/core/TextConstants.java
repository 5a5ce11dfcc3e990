/*
 * Shared text constants.
 */
package app.core;

public final class TextConstants {
    public static final String DEFAULT = "";

    private TextConstants() {
    }
}
