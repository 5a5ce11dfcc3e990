/*
 * Information about the screen of a context.
 */
package app.core;

import android.content.Context;

public final class ScreenInfo {
    public final Context context;

    public ScreenInfo(Context context) {
        this.context = context;
    }
}
