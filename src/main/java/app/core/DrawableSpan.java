/*
 * Draws a drawable inline in text in place of the spanned characters, sized as a multiple of the
 * height of the digit "0" in the current paint. getSize does the layout work: it sets the
 * drawable's bounds and may enlarge the line's font metrics. draw then reads those bounds to
 * centre the drawable and applies a tint chosen by the tint mode. Both methods share one scratch
 * Rect, which each call overwrites.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class DrawableSpan extends ReplacementSpan {
    public static final ButtonFactory Companion = new ButtonFactory();
    public final Drawable drawable;
    public final float scale;
    public final int tintMode;
    public final Rect bounds;

    public DrawableSpan(Drawable drawable, float scale, int tintMode) {
        super();
        this.scale = scale;
        this.tintMode = tintMode;
        Drawable tintedDrawable;
        // Any mode other than 1 wraps the drawable in a TintedDrawable before it is stored, while
        // mode 1 keeps the caller's drawable as it is.
        if (tintMode != 1) {
            tintedDrawable = new TintedDrawable(drawable);
        } else {
            tintedDrawable = drawable;
        }
        this.drawable = tintedDrawable;
        this.bounds = new Rect();
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int baselineY, int bottom, Paint paint) {
        // A resolved mode of 0 skips tinting, 1 uses the paint colour and 2 the link colour; any
        // other value calls UnreachableHandler and returns without drawing.
        int resolve = TintModes.resolve(this.tintMode);
        Drawable drawable = this.drawable;
        // Tint with the text colour, or with the link colour when the paint has one
        if (resolve != 0) {
            if (resolve != 1) {
                if (resolve != 2) {
                    UnreachableHandler.handle();
                    return;
                }
                final TextPaint textPaint;
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                } else {
                    textPaint = null;
                }
                drawable.setTint(textPaint != null ? textPaint.linkColor : paint.getColor());
            } else {
                drawable.setTint(paint.getColor());
            }
        }
        // drawable.getBounds() still holds the size set in getSize, so subtracting its centre puts
        // the drawable's middle half a digit above the baseline.
        final Rect bounds = this.bounds;
        paint.getTextBounds("0", 0, 1, bounds);
        // Centre the drawable vertically on the middle of a digit
        float translateY = (float) (baselineY - (bounds.height() / 2) - drawable.getBounds().centerY());
        int save = canvas.save();
        canvas.translate(x, translateY);
        try {
            drawable.draw(canvas);
        }
        finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        final Rect bounds = this.bounds;
        paint.getTextBounds("0", 0, 1, bounds);
        int textHeight = bounds.height();
        // Size relative to the height of a digit, keeping the drawable's aspect ratio
        int height = (int) (((float) textHeight) * this.scale);
        final Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        int width;
        // The aspect ratio is kept only when the intrinsic height is positive, so a drawable with
        // no intrinsic size gives a square span; for example, 24x12 at height 15 gives width 30.
        if (intrinsicHeight > 0 && intrinsicWidth != intrinsicHeight) {
            width = (int) ((float) intrinsicWidth / intrinsicHeight * height);
        } else {
            width = height;
        }
        drawable.setBounds(0, 0, width, height);
        if (fontMetricsInt != null) {
            // Only a span taller than the digit changes the metrics: a height of 15 over a digit
            // of 10 gives padding 2, so ascent and top become -12 and bottom becomes 2.
            int padding = (height - textHeight) / 2;
            if (padding > 0) {
                fontMetricsInt.ascent = -(textHeight + padding);
                fontMetricsInt.top = -(textHeight + padding);
                fontMetricsInt.bottom = padding;
            }
        }
        return width;
    }
}
