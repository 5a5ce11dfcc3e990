/*
 * Text sizes in scaled pixels (sp).
 */
package app.core;

public final class TextUnits {
    private TextUnits() {
    }

    public static float sp(int value) {
        return value;
    }
}
