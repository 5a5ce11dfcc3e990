/*
 * Stand-in for androidx.core's NestedScrollView (an AAR that Maven Central does not serve): a
 * ScrollView, whose View.setFrameContentVelocity (API 35) is the one call this project makes.
 */
package androidx.core.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
