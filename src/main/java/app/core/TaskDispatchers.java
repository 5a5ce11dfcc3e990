/*
 * Executors that tasks run on.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskDispatchers {
    /** Runs each task at once on the calling thread. */
    public static final Executor DIRECT = Runnable::run;

    private TaskDispatchers() {
    }
}
