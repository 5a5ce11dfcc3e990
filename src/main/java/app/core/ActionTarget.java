/*
 * Something an action can be started on.
 */
package app.core;

import android.view.View;

public interface ActionTarget {
    /** The view the action was started from, or null when there is none. */
    View getView();
}
