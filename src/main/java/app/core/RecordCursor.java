/*
 * Holds the save-system database that ListQuery reads its records from.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class RecordCursor {
    public final SQLiteDatabase source;

    public RecordCursor(SQLiteDatabase source) {
        this.source = source;
    }
}
