/*
 * Raises a failure with its cause.
 */
package app.core;

public final class Failures {
    private Failures() {
    }

    /** Throws an unchecked cause as it is, and wraps any other cause with the message. */
    public static void raise(String message, Throwable cause) {
        if (cause instanceof RuntimeException || cause instanceof Error) {
            Errors.propagate(cause);
        }
        throw new RuntimeException(message, cause);
    }
}
