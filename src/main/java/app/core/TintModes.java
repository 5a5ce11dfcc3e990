/*
 * Tint modes of inline drawables: 0 keeps the drawable's colours, 1 tints with the text colour and
 * 2 with the link colour. Also sets a dialog's message for a button label.
 */
package app.core;

import android.content.Context;

public final class TintModes {
    private TintModes() {
    }

    public static int resolve(int tintMode) {
        return tintMode;
    }

    /** Sets the dialog's message from messageRes and returns the button label from labelRes. */
    public static CharSequence withMessage(Context context, int messageRes, DialogBuilder dialog, int defaultsMask, int labelRes) {
        DialogBuilder.setMessage(dialog, context.getText(messageRes), defaultsMask);
        return context.getText(labelRes);
    }
}
