/*
 * A query run on a database by Queries.query.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseQuery {
    Object run(SQLiteDatabase db);
}
