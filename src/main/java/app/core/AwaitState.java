/*
 * Work to wait for: the latch its end counts down, and the IOException it failed with, if any.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public final class AwaitState {
    public final CountDownLatch scheduler;
    public IOException failure;

    public AwaitState(CountDownLatch scheduler) {
        this.scheduler = scheduler;
    }
}
