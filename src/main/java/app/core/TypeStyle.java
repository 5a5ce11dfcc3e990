/*
 * A text style: size and line height in sp, weight, font family, and two packed integers, the
 * style's options and the mask of the values left at their defaults.
 */
package app.core;

public final class TypeStyle {
    public final float fontSize;
    public final TextWeight weight;
    public final FontCollection fontFamily;
    public final float lineHeight;
    public final int options;
    public final int defaultsMask;

    public TypeStyle(float fontSize, TextWeight weight, FontCollection fontFamily, float lineHeight, int options, int defaultsMask) {
        this.fontSize = fontSize;
        this.weight = weight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.options = options;
        this.defaultsMask = defaultsMask;
    }
}
