/*
 * The image loader service: it holds the context it was built for.
 */
package app.core;

import android.content.Context;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
