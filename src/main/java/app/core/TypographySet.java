/*
 * The app's text styles, in the order they were given.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class TypographySet {
    public final List<TypeStyle> styles;

    public TypographySet(TypeStyle... styles) {
        this.styles = Arrays.asList(styles);
    }
}
