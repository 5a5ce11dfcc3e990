/*
 * The screen's density, pixels per dp.
 */
package app.core;

public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float dpToPx(float dp) {
        return dp * this.density;
    }
}
