/*
 * Tints drawables.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class Tinting {
    private Tinting() {
    }

    public static void tint(int color, Drawable drawable) {
        drawable.setTint(color);
    }
}
