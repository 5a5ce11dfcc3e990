/*
 * Receives interactions with the views of list items.
 */
package app.core;

import android.view.View;

public interface InteractionHost {
    void onItemInteraction(ListItem item, View view);
}
