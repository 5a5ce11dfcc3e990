/*
 * Receives taps on the action views of list items.
 */
package app.core;

import android.view.View;

public interface ItemActionListener {
    void onItemAction(ListEntry entry, ListItem item, View view, LaunchOrigin origin);
}
