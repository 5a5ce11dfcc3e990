/*
 * Reads up to limit records through a cursor, in id order.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the id and name of rows of the records table into a list of EntryInfo, lowest id first,
 * stopping after limit rows. The run method reads from the database it is passed.
 */
public final class ListQuery implements DatabaseQuery {
    public final RecordCursor cursor;
    public final int limit;

    public ListQuery(RecordCursor cursor, int limit) {
        this.cursor = cursor;
        this.limit = limit;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        List<EntryInfo> records = new ArrayList<>();
        // Try-with-resources closes the cursor even when reading a row throws.
        try (Cursor rows = db.rawQuery("SELECT id, name FROM records ORDER BY id LIMIT ?",
                new String[]{String.valueOf(this.limit)})) {
            while (rows.moveToNext()) {
                // Column 0 is id and column 1 is name, in the order the SELECT lists them.
                records.add(new EntryInfo(rows.getLong(0), rows.getString(1)));
            }
        }
        return records;
    }
}
