/*
 * Turns a drawable resource into a DrawableSpan: the drawable is tinted with the theme's
 * onWallpaperColor, converted to an IconImage and wrapped with fixed span arguments.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bitpit.launcher.R;

public final class ButtonFactory {
    public static DrawableSpan createCircularIcon(Context context, int drawableRes) {
        Drawable icon = context.getDrawable(drawableRes);
        Tinting.tint(ThemeAttrs.resolveColor(context, R.attr.onWallpaperColor, null, 6), icon);

        IconImage bitmap = IconImages.fromDrawable(IconImage.Companion, icon, context);
        return new DrawableSpan(bitmap, 1.8f, 1);
    }
}
