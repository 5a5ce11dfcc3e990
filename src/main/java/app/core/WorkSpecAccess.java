/*
 * Reads work specs from the work database.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecAccess {
    public final WorkDatabase database;

    public WorkSpecAccess(WorkDatabase database) {
        this.database = database;
    }
}
