/*
 * Reads up to limit ranges of one kind, in start order.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the start and end of rows of the ranges table with the given kind into an array of
 * RangeInfo. Rows come in ascending start order, at most limit of them.
 */
public final class RangeQuery implements DatabaseQuery {
    public final int kind;
    public final int limit;

    public RangeQuery(int kind, int limit) {
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT start, end FROM ranges WHERE kind = ? ORDER BY start LIMIT ?",
                new String[]{String.valueOf(this.kind), String.valueOf(this.limit)})) {
            // The array is sized from the cursor's row count before any row is read, so each
            // moveToNext fills the next slot. With no rows the result is an empty array, not null.
            RangeInfo[] ranges = new RangeInfo[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ranges[i] = new RangeInfo(cursor.getLong(0), cursor.getLong(1));
            }
            return ranges;
        }
    }
}
