/*
 * Wraps a drawable so that tinting it changes this copy and not the drawable it was made from.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class TintedDrawable extends DrawableWrapper {
    public TintedDrawable(Drawable drawable) {
        super(drawable.mutate());
    }
}
