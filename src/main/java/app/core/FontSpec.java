/*
 * A font from the app's font resources: its resource id, weight, style (0 upright, 1 italic) and
 * the variation settings applied to it.
 */
package app.core;

public final class FontSpec {
    public final int family;
    public final TextWeight weight;
    public final int style;
    public final VariationSettings variations;

    public FontSpec(int family, TextWeight weight, int style, VariationSettings variations) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.variations = variations;
    }
}
