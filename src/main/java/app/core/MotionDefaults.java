/*
 * Provides one shared MotionSpec, built with 25 when the class loads, and also triggers
 * BaseDefaults initialization.
 */
package app.core;

public abstract class MotionDefaults {
    public static final MotionSpec MOTION_SPEC;

    static {
        MOTION_SPEC = new MotionSpec(25);
        // Reading the field makes sure BaseDefaults is initialized
        int value = BaseDefaults.VALUE;
    }
}
