/*
 * Writes variation settings in the form Paint.setFontVariationSettings takes.
 */
package app.core;

import android.content.Context;

public final class FontVariations {
    private FontVariations() {
    }

    public static String build(VariationSettings settings, Context context) {
        return String.join(", ", settings.axes);
    }
}
