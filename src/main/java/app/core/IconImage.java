/*
 * An icon held as a bitmap and drawn as a Drawable.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class IconImage extends BitmapDrawable {
    public static final IconImages Companion = new IconImages();

    public IconImage(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
