/*
 * Holds fixed motion constants: three two-parameter Easing curves and one SpringSpec, each created
 * once when the class loads and shared as static finals.
 */
package app.core;

public abstract class MotionTokens {
    public static final Easing ACCELERATE_CURVE;
    public static final Easing DECELERATE_CURVE;
    public static final SpringSpec SPRING_SPEC;
    public static final Easing STANDARD_CURVE;

    static {
        STANDARD_CURVE = new Easing(0.4f, 0.2f);
        ACCELERATE_CURVE = new Easing(0.4f, 1.0f);
        DECELERATE_CURVE = new Easing(0.0f, 0.2f);
        SPRING_SPEC = new SpringSpec(14);
    }
}
