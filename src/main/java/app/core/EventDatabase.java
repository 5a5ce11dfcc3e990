/*
 * The SQLite store of logged events.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDatabase extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    /**
     * The caller picks the schema version, and SQLiteOpenHelper calls onUpgrade when it is higher
     * than the one stored in the file.
     */
    public EventDatabase(int schemaVersion, Context context, String name) {
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before onCreate builds it again, so every stored event is lost on
        // an upgrade.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
