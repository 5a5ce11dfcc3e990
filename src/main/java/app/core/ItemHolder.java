/*
 * Holds the view of one list item, its positions in the adapter and in the layout, and the item
 * attached to it.
 */
package app.core;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public ListItem item;
    private final int adapterPosition;
    private final int layoutPosition;

    public ItemHolder(View itemView, int adapterPosition, int layoutPosition) {
        this.itemView = itemView;
        this.adapterPosition = adapterPosition;
        this.layoutPosition = layoutPosition;
    }

    public int adapterPosition() {
        return this.adapterPosition;
    }

    public int layoutPosition() {
        return this.layoutPosition;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + this.adapterPosition;
    }
}
