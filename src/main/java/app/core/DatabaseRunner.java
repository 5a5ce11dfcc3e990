/*
 * Runs a block on a connection to a work database and waits for its result.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    /** Runs the block, in a transaction when inTransaction is set, and returns what it returns. */
    public static Object performBlocking(WorkDatabase database, boolean readOnly, boolean inTransaction, Invokable block) {
        SQLiteDatabase db = readOnly ? database.getReadableDatabase() : database.getWritableDatabase();
        return Queries.query(db, inTransaction, false, opened -> block.invoke(new SqlConnection(opened)));
    }
}
