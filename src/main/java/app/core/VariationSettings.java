/*
 * Font variation axes, each written as a tag and a value, e.g. "'wght' 700".
 */
package app.core;

import java.util.List;

public final class VariationSettings {
    public final List<String> axes;

    public VariationSettings(List<String> axes) {
        this.axes = axes;
    }
}
