/*
 * Collects what a dialog shows (name, category, title, message, icon, content view and buttons)
 * and shows it as a platform AlertDialog in its context. The name and category say what the
 * dialog is about for whoever tracks dialogs.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public final class DialogBuilder {
    public final Context context;
    public String category;
    public String name;
    public AlertDialog dialog;
    private CharSequence title;
    private CharSequence message;
    private int iconRes;
    private View content;
    private CharSequence positiveText;
    private Drawable positiveIcon;
    private boolean positiveEmphasized;
    private boolean positiveKeepsOpen;
    private DialogInterface.OnClickListener positiveListener;
    private OpenLinkAction positiveAction;
    private CharSequence negativeText;
    private boolean negativeKeepsOpen;
    private DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Inflates the layout as the dialog's content and lets the binder fill it. */
    public void setContent(int layoutRes, ViewBinder binder) {
        View view = LayoutInflater.from(this.context).inflate(layoutRes, null);
        binder.bind(view);
        this.content = view;
    }

    public static void setName(DialogBuilder dialog, String name) {
        dialog.name = name;
    }

    /** The defaults mask marks the optional arguments the caller left at their defaults. */
    public static void setMessage(DialogBuilder dialog, CharSequence message, int defaultsMask) {
        dialog.message = message;
    }

    public static void setIcon(DialogBuilder dialog, int iconRes, int defaultsMask) {
        dialog.iconRes = iconRes;
    }

    /**
     * The positive button: its text and optional icon, emphasized in bold, kept open after a click
     * when keepOpen is set; a click calls the listener and then runs the action.
     */
    public static void setPositiveButton(DialogBuilder dialog, CharSequence text, Drawable icon, boolean emphasized, boolean keepOpen,
            DialogInterface.OnClickListener listener, OpenLinkAction action, int defaultsMask) {
        dialog.positiveText = text;
        dialog.positiveIcon = icon;
        dialog.positiveEmphasized = emphasized;
        dialog.positiveKeepsOpen = keepOpen;
        dialog.positiveListener = listener;
        dialog.positiveAction = action;
    }

    public static void setNegativeButton(DialogBuilder dialog, CharSequence text, boolean keepOpen, DialogInterface.OnClickListener listener, int defaultsMask) {
        dialog.negativeText = text;
        dialog.negativeKeepsOpen = keepOpen;
        dialog.negativeListener = listener;
    }

    public static void show(DialogBuilder dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context).setTitle(dialog.title).setMessage(dialog.message).setView(dialog.content);
        if (dialog.iconRes != 0) {
            builder.setIcon(dialog.iconRes);
        }
        DialogInterface.OnClickListener positive = (shown, which) -> {
            if (dialog.positiveListener != null) {
                dialog.positiveListener.onClick(shown, which);
            }
            if (dialog.positiveAction != null) {
                dialog.positiveAction.open(dialog.context);
            }
        };
        if (dialog.positiveText != null) {
            builder.setPositiveButton(dialog.positiveText, positive);
        }
        if (dialog.negativeText != null) {
            builder.setNegativeButton(dialog.negativeText, dialog.negativeListener);
        }
        dialog.dialog = builder.show();
        Button button = dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (dialog.positiveEmphasized) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(dialog.positiveIcon, null, null, null);
        if (dialog.positiveKeepsOpen) {
            button.setOnClickListener(view -> positive.onClick(dialog.dialog, DialogInterface.BUTTON_POSITIVE));
        }
        if (dialog.negativeKeepsOpen && dialog.negativeListener != null) {
            dialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                    view -> dialog.negativeListener.onClick(dialog.dialog, DialogInterface.BUTTON_NEGATIVE));
        }
    }
}
