/*
 * Reads attribute values from a context's theme.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * Resolves a colour attribute of the theme. A null typedValue uses a new scratch value; the
     * defaults mask marks which optional arguments the caller left at their defaults.
     */
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute not set: " + attr);
        }
        return value.data;
    }
}
