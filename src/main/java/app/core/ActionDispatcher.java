/*
 * Dispatches an action by index with its arguments: dispatch runs the callback now, deliver posts
 * it to the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class ActionDispatcher {
    public void dispatch(int index, ActionArgs args, ActionCallback callback) {
        callback.onResult(index, args);
    }

    public void deliver(int index, ActionArgs args, ActionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(index, args));
    }
}
