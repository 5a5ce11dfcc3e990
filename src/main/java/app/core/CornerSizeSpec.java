/*
 * A corner size that turns into pixels for a shape of a given size.
 */
package app.core;

public interface CornerSizeSpec {
    float toPixels(long shapeSize, ScreenDensity density);
}
