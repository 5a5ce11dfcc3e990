/*
 * Tint modes of inline drawables: 0 keeps the drawable's colours, 1 tints with the text colour and
 * 2 with the link colour.
 */
package app.core;

public final class TintModes {
    private TintModes() {
    }

    public static int resolve(int tintMode) {
        return tintMode;
    }
}
