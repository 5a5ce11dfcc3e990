/*
 * Stand-in for androidx.core's NestedScrollView (the real one reads its own library's R, which this
 * build does not generate, in its constructors): a ScrollView, whose View.setFrameContentVelocity
 * (API 35) is the one call this project makes.
 */
package androidx.core.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
