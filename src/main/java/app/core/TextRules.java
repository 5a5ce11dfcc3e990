/*
 * Rules about names: a standalone name is fully qualified, holding a dot that does not start it,
 * while any other name is relative and is completed with a prefix.
 */
package app.core;

public final class TextRules {
    private TextRules() {
    }

    public static boolean isStandalone(String name) {
        return name.indexOf('.') > 0;
    }
}
