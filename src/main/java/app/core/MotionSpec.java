/*
 * A motion, given by one value.
 */
package app.core;

public final class MotionSpec {
    public final int value;

    public MotionSpec(int value) {
        this.value = value;
    }
}
