/*
 * A cubic-bezier easing curve from (0, 0) to (1, 1), given by the x coordinates of its two
 * control points.
 */
package app.core;

public final class Easing {
    public final float x1;
    public final float x2;

    public Easing(float x1, float x2) {
        this.x1 = x1;
        this.x2 = x2;
    }
}
