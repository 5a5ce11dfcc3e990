/*
 * Reports errors to the log and returns.
 */
package app.core;

import android.util.Log;

public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(Throwable error) {
        // String.valueOf logs "null" for an error without a message, and passing the error also
        // logs its stack trace.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
