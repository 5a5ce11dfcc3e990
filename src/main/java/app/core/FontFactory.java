/*
 * Makes FontSpecs for static font files, which need no variation axes.
 */
package app.core;

import java.util.Collections;

public final class FontFactory {
    private FontFactory() {
    }

    public static FontSpec create(int fontRes, TextWeight weight, int style) {
        return new FontSpec(fontRes, weight, style, new VariationSettings(Collections.emptyList()));
    }
}
