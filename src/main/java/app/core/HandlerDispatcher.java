/*
 * Runs tasks on the thread of a Handler.
 */
package app.core;

import android.os.Handler;

public final class HandlerDispatcher extends Dispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        this.handler.post(task);
    }
}
