/*
 * Touch listener whose answer depends only on mode. Mode 0 returns true, marking the event as
 * consumed, and any other mode returns false. CONSUMING is a shared mode-0 instance.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {

    public static final ConsumingTouchListener CONSUMING = new ConsumingTouchListener(0);

    public final int mode;

    public ConsumingTouchListener(final int mode) {

        this.mode = mode;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {

        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
