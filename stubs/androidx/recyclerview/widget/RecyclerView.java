/*
 * Stand-in for androidx.recyclerview's RecyclerView (the real one reads its own library's R, which
 * this build does not generate, in its constructors): a plain ViewGroup, the type this project's
 * scroll listener receives.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
