/*
 * Fills the preview layout: its label shows the item's label and icon, and the text describes the
 * preview for accessibility.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import bitpit.launcher.R;

public final class ViewBinder {
    public final int id;
    public final PreviewItem item;
    public final String text;

    public ViewBinder(int id, PreviewItem item, String text) {
        this.id = id;
        this.item = item;
        this.text = text;
    }

    public void bind(View root) {
        TextView label = root.findViewById(R.id.preview_label);
        label.setText(this.item.label);
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(this.item.icon, null, null, null);
        root.setContentDescription(this.text);
    }
}
