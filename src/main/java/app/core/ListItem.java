/*
 * An item shown by a view holder: kind and mode say how it is shown. Binding it attaches it to
 * the holder, and an interaction with one of its views goes to the interaction host.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

public abstract class ListItem extends ItemModel {
    public final int kind;
    public final int mode;
    private View view;

    public ListItem(int kind, int mode, int position, ListEntry info, Bundle extras) {
        super(info, extras, position);
        this.kind = kind;
        this.mode = mode;
    }

    /** Whether this item accepts an event of the given type; none by default. */
    public boolean accepts(int type) {
        return false;
    }

    public abstract int getViewType();

    public void onBind(InteractionHost host, ItemHolder holder, View view) {
        host.onItemInteraction(this, view);
    }

    public void attachEntry(ItemHolder holder) {
        holder.item = this;
        this.view = holder.itemView;
    }

    /** The view of the holder this item was last attached to, or null before that. */
    public View getView() {
        return this.view;
    }
}
