/*
 * A prepared statement on an SQLite database. Text arguments are bound by their 1-based index. A
 * query runs when its columns are first looked up or it is first stepped, and each step moves to
 * its next row; any other statement executes on its first step, which returns false.
 */
package app.core;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SqlStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final boolean query;
    private final ArrayList<String> arguments = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        this.query = DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT;
    }

    public void bindText(int index, String value) {
        while (this.arguments.size() < index) {
            this.arguments.add(null);
        }
        this.arguments.set(index - 1, value);
    }

    public boolean step() {
        if (this.query) {
            return cursor().moveToNext();
        }
        if (!this.executed) {
            this.executed = true;
            this.database.execSQL(this.sql, this.arguments.toArray());
        }
        return false;
    }

    private Cursor cursor() {
        if (this.cursor == null) {
            this.cursor = this.database.rawQuery(this.sql, this.arguments.toArray(new String[0]));
        }
        return this.cursor;
    }

    /** The index of the named column of the result, or -1 when it has none. */
    public int columnIndex(String name) {
        return cursor().getColumnIndex(name);
    }

    public long getLong(int column) {
        return this.cursor.getLong(column);
    }

    public String getText(int column) {
        return this.cursor.getString(column);
    }

    public double getDouble(int column) {
        return this.cursor.getDouble(column);
    }

    public byte[] getBlob(int column) {
        return this.cursor.getBlob(column);
    }

    public boolean isNull(int column) {
        return this.cursor.isNull(column);
    }

    public void close() {
        if (this.cursor != null) {
            this.cursor.close();
        }
    }
}
