/*
 * The event backend: it holds its context, executor pool, clock and id.
 */
package app.core;

import android.content.Context;

public final class EventBackend {
    public final Context context;
    public final Pool executor;
    public final TickSource clock;
    public final int id;

    public EventBackend(Context context, Pool executor, TickSource clock, int id) {
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.id = id;
    }
}
