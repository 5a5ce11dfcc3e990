/*
 * Tints drawables, each in a mutated copy of its state so the resource keeps its own colours.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class Tinting {
    private Tinting() {
    }

    public static void tint(int color, Drawable drawable) {
        drawable.mutate().setTint(color);
    }
}
