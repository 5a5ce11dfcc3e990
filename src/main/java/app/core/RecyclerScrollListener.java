/*
 * Base class with no-op scroll callbacks; subclasses override only the ones they need.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
   public void onViewScrolled(RecyclerView view, int dx, int dy) {
   }

   public void onViewStateChanged(RecyclerView view, int state) {
   }
}
