/*
 * Renders the launcher's icon spans into real bitmaps with native graphics, then checks their
 * sizing and tinting along with a few loaded style constants. Each span test sets a text size on a
 * TextPaint and measures the digit 0 with it. It derives the expected height, padding and sample
 * point from that measure, so the expectations follow the font rather than fixed pixel values.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylesTest {
    @Test
    public void circularIconSpanIsSizedFromTheDigitAndTintedWithTheText() {
        // The drawable is resolved through the launcher theme, so the context must wrap the
        // application with that style.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), bitpit.launcher.R.style.LauncherTheme);
        DrawableSpan span = ButtonFactory.createCircularIcon(context, bitpit.launcher.R.drawable.ic_ip_act_ic_fluent_gift);
        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        paint.setColor(Color.RED);
        Rect digit = new Rect();
        paint.getTextBounds("0", 0, 1, digit);
        // Height is 1.8 times the digit height, truncated, and the padding splits the surplus
        // evenly: a digit 20 px tall gives 36 and a padding of 8.
        int height = (int) (digit.height() * 1.8f);
        int padding = (height - digit.height()) / 2;
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();

        assertEquals(height, span.getSize(paint, "x", 0, 1, metrics));
        // Ascent and top reach one padding above the digit and bottom one padding below the
        // baseline, so the line grows to fit the icon centred on the digit.
        assertEquals(-(digit.height() + padding), metrics.ascent);
        assertEquals(-(digit.height() + padding), metrics.top);
        assertEquals(padding, metrics.bottom);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        span.draw(new Canvas(bitmap), "x", 0, 1, 10, 0, 100, 200, paint);
        // With the baseline at y 100, the digit's middle lies half its height above it, and the
        // span starts at x 10, so its centre is 10 plus half the height; two pixels past its right
        // edge must stay fully transparent.
        int centreY = 100 - digit.height() / 2;
        assertEquals(Color.RED, bitmap.getPixel(10 + height / 2, centreY));
        assertEquals(0, bitmap.getPixel(10 + height + 2, centreY));

        // A separately loaded copy of the same drawable, drawn on its own at 48 by 48, must not be
        // white at its centre.
        Drawable fresh = context.getDrawable(bitpit.launcher.R.drawable.ic_ip_act_ic_fluent_gift);
        Bitmap own = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        fresh.setBounds(0, 0, 48, 48);
        fresh.draw(new Canvas(own));
        assertNotEquals(Color.WHITE, own.getPixel(24, 24));
    }

    @Test
    public void tintModeTwoUsesTheLinkColour() {
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.WHITE);
        IconImage icon = new IconImage(RuntimeEnvironment.getApplication().getResources(), source);
        // Tint mode 2 takes the colour from the paint's linkColor rather than its text colour; the
        // all-white source makes any colour change show up as the tint.
        DrawableSpan span = new DrawableSpan(icon, 1f, 2);
        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        paint.linkColor = Color.BLUE;
        // Null metrics are accepted here, since only the width is needed to find the horizontal
        // centre.
        int size = span.getSize(paint, "x", 0, 1, null);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        span.draw(new Canvas(bitmap), "x", 0, 1, 0, 0, 100, 200, paint);
        Rect digit = new Rect();
        paint.getTextBounds("0", 0, 1, digit);
        assertEquals(Color.BLUE, bitmap.getPixel(size / 2, 100 - digit.height() / 2));
    }

    @Test
    public void constantsLoadWithTheirValues() {
        // Reading these static fields initialises their holder classes, so the asserts pin the
        // values those initialisers produce rather than anything computed in the test.
        TypographySet typography = AppTypography.typography;
        assertEquals(11, typography.styles.size());
        assertEquals(8, typography.styles.get(0).fontFamily.fonts.size());
        assertEquals(64f, typography.styles.get(10).fontSize, 0f);
        assertEquals(16646105, typography.styles.get(10).defaultsMask);
        assertEquals(0.4f, MotionTokens.STANDARD_CURVE.x1, 0f);
        // accelerate starts slow (late first control point), decelerate ends slow (early second)
        assertEquals(1.0f, MotionTokens.ACCELERATE_CURVE.x2, 0f);
        assertEquals(0.2f, MotionTokens.DECELERATE_CURVE.x2, 0f);
        assertEquals(14, MotionTokens.SPRING_SPEC.value);
        assertEquals(25, MotionDefaults.MOTION_SPEC.value);
        assertEquals(21, Defaults.defaultStyle.initializer.id);
        // assertSame on the class object requires the companion to be exactly a
        // FontDefaultsCompanion, not a subclass of it.
        assertSame(FontDefaultsCompanion.class, FontDefaults.Companion.getClass());
    }
}
