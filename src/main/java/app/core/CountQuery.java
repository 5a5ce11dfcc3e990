/*
 * Query over the records table: kind 20 counts its rows, any other kind reads the rows of the given
 * table as entries.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs one of two reads on a given database: kind 20 returns the row count of the records table as
 * an Integer, and any other kind returns the id and name of each row of its table as EntryInfo,
 * ordered by id.
 */
public final class CountQuery implements DatabaseQuery {
    public final int kind;
    public final RecordTable table;

    public CountQuery(int kind) {
        // Leaves the table null, which only kind 20 never reads.
        this(kind, null);
    }

    public CountQuery(int kind, RecordTable table) {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        if (this.kind == 20) {
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM records", null)) {
                // COUNT(*) yields one row, so null comes back only if the cursor has no row at
                // all.
                return cursor.moveToFirst() ? cursor.getInt(0) : null;
            }
        }
        try (Cursor cursor = db.query(this.table.name, new String[]{"id", "name"}, null, null, null, null, "id")) {
            // The array is sized from the cursor's count before the loop, so each moveToNext fills
            // the next slot in id order.
            EntryInfo[] entries = new EntryInfo[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                entries[i] = new EntryInfo(cursor.getLong(0), cursor.getString(1));
            }
            return entries;
        }
    }
}
