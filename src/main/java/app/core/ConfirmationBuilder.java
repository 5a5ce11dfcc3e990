/*
 * Collects a confirmation (title with an optional subtitle, paragraphs of text and buttons) and
 * shows it as a platform AlertDialog in its context. The category says what it is about for
 * whoever tracks dialogs. Buttons become the positive, negative and neutral buttons, in the order
 * they were added.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmationBuilder {
    public final Context context;
    public String category;
    public AlertDialog dialog;
    private CharSequence title;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final List<Object[]> buttons = new ArrayList<>();

    public ConfirmationBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title, CharSequence subtitle) {
        this.title = subtitle == null ? title : new SpannableStringBuilder(title).append('\n').append(subtitle);
    }

    /** Adds a paragraph; a secondary one is shown smaller. */
    public static void addText(ConfirmationBuilder confirmation, CharSequence text, boolean secondary, int defaultsMask) {
        SpannableStringBuilder all = confirmation.text;
        if (all.length() > 0) {
            all.append("\n\n");
        }
        int start = all.length();
        all.append(text);
        if (secondary) {
            all.setSpan(new RelativeSizeSpan(0.85f), start, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Adds a button whose click calls the listener and then runs the action; icon is drawn before its text. */
    public static void addButton(ConfirmationBuilder confirmation, CharSequence text, Drawable icon, DialogInterface.OnClickListener listener,
            OpenLinkAction action, int defaultsMask) {
        confirmation.buttons.add(new Object[]{text, icon, listener, action});
    }

    public static void show(ConfirmationBuilder confirmation) {
        AlertDialog.Builder builder = new AlertDialog.Builder(confirmation.context).setTitle(confirmation.title).setMessage(confirmation.text);
        int[] kinds = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < Math.min(kinds.length, confirmation.buttons.size()); i++) {
            Object[] button = confirmation.buttons.get(i);
            DialogInterface.OnClickListener click = (shown, which) -> {
                if (button[2] != null) {
                    ((DialogInterface.OnClickListener) button[2]).onClick(shown, which);
                }
                if (button[3] != null) {
                    ((OpenLinkAction) button[3]).open(confirmation.context);
                }
            };
            if (i == 0) {
                builder.setPositiveButton((CharSequence) button[0], click);
            } else if (i == 1) {
                builder.setNegativeButton((CharSequence) button[0], click);
            } else {
                builder.setNeutralButton((CharSequence) button[0], click);
            }
        }
        confirmation.dialog = builder.show();
        for (int i = 0; i < Math.min(kinds.length, confirmation.buttons.size()); i++) {
            confirmation.dialog.getButton(kinds[i]).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) confirmation.buttons.get(i)[1], null, null, null);
        }
    }
}
