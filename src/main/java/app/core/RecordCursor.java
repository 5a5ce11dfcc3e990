/*
 * Reads the records of the save-system database in order.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class RecordCursor {
    public final SQLiteDatabase source;

    public RecordCursor(SQLiteDatabase source) {
        this.source = source;
    }
}
