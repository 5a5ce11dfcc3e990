/*
 * Makes IconImages from other drawables by drawing them into a bitmap of their intrinsic size.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class IconImages {
    public static IconImage fromDrawable(IconImages companion, Drawable drawable, Context context) {
        // A drawable with no intrinsic size is drawn into a single pixel.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new IconImage(context.getResources(), bitmap);
    }
}
