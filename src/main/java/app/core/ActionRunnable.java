/*
 * Defers an action call until run. When run is called, it unpacks the Pair into an Integer index
 * and an ActionArgs value. It then forwards them with the callback to the target's dispatcher. If
 * the Pair holds other types, run throws ClassCastException, and a null first element throws
 * NullPointerException when unboxed.
 */
package app.core;

import android.util.Pair;

/**
 * Passes the wrapped arguments and callback to the target's action dispatcher; the mode selects which of the two
 * dispatcher calls is made.
 */
public final class ActionRunnable implements Runnable {

    public final int _mode;
    public final ActionTargetHolder _target;
    public final Pair _arguments;
    public final ActionCallback _callback;

    public ActionRunnable(final ActionTargetHolder target, final Pair arguments, final ActionCallback callback, final int mode) {
        _mode = mode;
        _target = target;
        _arguments = arguments;
        _callback = callback;
    }

    @Override
    public void run() {
        // Only mode 0 calls dispatch. Every other value, negative numbers included, falls through
        // to deliver.
        switch (_mode) {
            case 0:
                _target.component.actionDispatcher.dispatch((Integer) _arguments.first, (ActionArgs) _arguments.second, _callback);
                return;
            default:
                {
                    // The dispatcher is read from the target when run executes, not when the
                    // runnable is built, so a dispatcher replaced in between is the one called.
                    _target.component.actionDispatcher.deliver((Integer) _arguments.first, (ActionArgs) _arguments.second, _callback);
                    return;
                }
        }
    }
}
