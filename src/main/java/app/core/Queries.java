/*
 * Runs a query on a database, inside a transaction when asked.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs the query straight on the database, or inside a transaction that is committed only when run
 * returns normally.
 */
public final class Queries {
    private Queries() {
    }

    public static Object query(SQLiteDatabase db, boolean inTransaction, boolean cancelled, DatabaseQuery query) {
        if (!inTransaction) {
            return query.run(db);
        }
        db.beginTransaction();
        try {
            Object result = query.run(db);
            // The transaction is marked successful only after run returns. If run throws,
            // endTransaction in finally ends an unmarked transaction, so its changes are rolled
            // back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
