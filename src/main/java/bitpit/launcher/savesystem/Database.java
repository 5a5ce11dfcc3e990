/*
 * The save-system database: records, sessions, ranges and entries.
 */
package bitpit.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.RecordCursor;
import app.core.RecordTable;

/**
 * Opens or creates the save-system SQLite file at schema version 1; a null name, as the tests
 * pass, gives an in-memory database.
 */
public final class Database extends SQLiteOpenHelper {
    public Database(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The helper calls onCreate only when the database is first created, and all four tables
        // are made here together; ranges has no primary key, so it accepts duplicate rows.
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE sessions (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE ranges (kind INTEGER, start INTEGER, end INTEGER)");
        db.execSQL("CREATE TABLE entries (id INTEGER PRIMARY KEY, name TEXT)");
    }

    /**
     * Left empty while the version stays 1; raising the version without adding steps here would
     * keep existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Each accessor calls getWritableDatabase, which the helper opens once and caches, so every
     * RecordTable and RecordCursor shares one connection.
     */
    public RecordTable table() {
        return new RecordTable(getWritableDatabase(), "records");
    }

    public RecordCursor cursor() {
        return new RecordCursor(getWritableDatabase());
    }

    public RecordTable sessions() {
        return new RecordTable(getWritableDatabase(), "sessions");
    }

    public RecordTable ranges() {
        return new RecordTable(getWritableDatabase(), "ranges");
    }

    public RecordTable entries() {
        return new RecordTable(getWritableDatabase(), "entries");
    }
}
