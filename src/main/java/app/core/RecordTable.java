/*
 * One table of the save-system database; list gives its rows.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every row and column of one named table of the given database. Each row is copied into its
 * own ContentValues, in the order the cursor returns them.
 */
public final class RecordTable {
    public final SQLiteDatabase source;
    public final String name;

    public RecordTable(SQLiteDatabase source, String name) {
        this.source = source;
        this.name = name;
    }

    public List<ContentValues> list() {
        List<ContentValues> rows = new ArrayList<>();
        // Null columns, selection, grouping, having and ordering select all columns of all rows in
        // no set order. The cursor is closed even if copying a row throws.
        try (Cursor cursor = this.source.query(this.name, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                // Each row gets its own ContentValues, so later rows do not overwrite the ones
                // already added to the list.
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }
}
