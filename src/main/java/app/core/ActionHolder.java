/*
 * An item holder whose view has an action button.
 */
package app.core;

import android.view.View;

public class ActionHolder extends ItemHolder {
    public final View actionView;

    public ActionHolder(View itemView, View actionView, int adapterPosition, int layoutPosition) {
        super(itemView, adapterPosition, layoutPosition);
        this.actionView = actionView;
    }
}
