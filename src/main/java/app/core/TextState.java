/*
 * The state of a text view.
 */
package app.core;

import android.widget.TextView;

public final class TextState {
    public final TextView textView;

    public TextState(TextView textView) {
        this.textView = textView;
    }
}
