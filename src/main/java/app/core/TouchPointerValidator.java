/*
 * Stateless singleton that checks whether a pointer's raw screen coordinates are finite, testing
 * the float bit patterns of both raw X and raw Y at the given pointer index.
 */
package app.core;

import android.view.MotionEvent;

public final class TouchPointerValidator {

    public static final TouchPointerValidator INSTANCE = new TouchPointerValidator();

    // True when both raw coordinates of the pointer are finite (neither NaN nor infinite).
    public final boolean isFinitePointer(final MotionEvent motionEvent, final int pointerIndex) {

        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040
                &&
                (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }

}
