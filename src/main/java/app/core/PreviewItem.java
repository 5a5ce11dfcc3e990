/*
 * What a preview shows: a label and an optional icon.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class PreviewItem {
    public final String label;
    public final Drawable icon;

    /** The defaults mask marks the optional arguments the caller left at their defaults. */
    public PreviewItem(String label, Drawable icon, int defaultsMask) {
        this.label = label;
        this.icon = icon;
    }
}
