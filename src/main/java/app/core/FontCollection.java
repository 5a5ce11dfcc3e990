/*
 * A font family made of several font specs.
 */
package app.core;

import java.util.List;

public final class FontCollection {
    public final List<FontSpec> fonts;

    public FontCollection(List<FontSpec> fonts) {
        this.fonts = fonts;
    }
}
