/*
 * Stand-in for androidx.work's WorkDatabase (the real one is a Room database whose workSpecDao()
 * gives Room's WorkSpecDao, not the WorkSpecAccess with its database that the project's code
 * reads): an SQLite database holding the work tables that the project's queries name, whose
 * workSpecDao() hands out the work spec reader.
 */
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.WorkSpecAccess;

public class WorkDatabase extends SQLiteOpenHelper {
    public WorkDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, output BLOB NOT NULL, "
                + "run_attempt_count INTEGER NOT NULL, generation INTEGER NOT NULL, required_network_type INTEGER NOT NULL, "
                + "requires_charging INTEGER NOT NULL, initial_delay INTEGER NOT NULL, interval_duration INTEGER NOT NULL, "
                + "flex_duration INTEGER NOT NULL, backoff_policy INTEGER NOT NULL, backoff_delay_duration INTEGER NOT NULL, "
                + "last_enqueue_time INTEGER NOT NULL, period_count INTEGER NOT NULL, next_schedule_time_override INTEGER NOT NULL, "
                + "stop_reason INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL)");
        db.execSQL("CREATE TABLE workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
        db.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
        db.execSQL("CREATE TABLE workprogress (work_spec_id TEXT NOT NULL, progress BLOB NOT NULL)");
        db.execSQL("CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The reader of this database's work specs. */
    public WorkSpecAccess workSpecDao() {
        return new WorkSpecAccess(this);
    }
}
