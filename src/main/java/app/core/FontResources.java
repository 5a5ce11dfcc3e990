/*
 * Finds fonts among the app's resources.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class FontResources {
    private FontResources() {
    }

    /** The font with the given resource id, or null when there is none. */
    public static Typeface findTypeface(Context context, int family) {
        try {
            return context.getResources().getFont(family);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
