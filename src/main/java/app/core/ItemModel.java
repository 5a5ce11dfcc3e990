/*
 * An item of a list: the entry it shows, its extras and its position. Two items show the same
 * content when their entries are equal.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

public class ItemModel implements ListElement {
    public final ListEntry info;
    private final Bundle extras;
    private int position;

    public ItemModel(ListEntry info, Bundle extras, int position) {
        this.info = info;
        this.extras = extras;
        this.position = position;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean isSameContent(ListElement other) {
        return other instanceof ItemModel && Objects.equals(this.info, ((ItemModel) other).info);
    }
}
