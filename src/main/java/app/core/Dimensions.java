/*
 * Comparison of dp values.
 */
package app.core;

public final class Dimensions {
    private Dimensions() {
    }

    /**
     * Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f.
     */
    public static boolean dpEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
