/*
 * Stand-in for media3's DatabaseIOException (an AAR that Maven Central does not serve): an
 * IOException caused by a database error.
 */
package androidx.media3.database;

import android.database.SQLException;
import java.io.IOException;

public final class DatabaseIOException extends IOException {
    public DatabaseIOException(SQLException cause) {
        super(cause);
    }
}
