/*
 * The style of emphasized format arguments: bold.
 */
package app.core;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public final class FormatStyle {
    public static final FormatStyle INSTANCE = new FormatStyle();

    private FormatStyle() {
    }

    public Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }
}
