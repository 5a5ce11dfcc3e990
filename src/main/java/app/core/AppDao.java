/*
 * Reads the stored app rows from the launcher database.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every row of the App table in one raw query and maps each one, column by column, to an
 * AppRow; the caller supplies the open database and keeps owning it.
 */
public final class AppDao {
    public final SQLiteDatabase database;

    public AppDao(SQLiteDatabase database) {
        this.database = database;
    }

    public List<AppRow> loadAll() {
        List<AppRow> rows = new ArrayList<>();
        try (Cursor cursor = this.database.rawQuery("SELECT package_name, activity_name, user, flags, timestamp FROM App", null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT order, and the user column is read as a long
                // into the row's serial.
                rows.add(new AppRow(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3), cursor.getLong(4)));
            }
        }
        return rows;
    }
}
