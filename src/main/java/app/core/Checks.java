/*
 * Failing checks and requirements.
 */
package app.core;

/**
 * Helpers that throw when a check fails: fail and requirementFailed always throw
 * IllegalArgumentException, checkFailed always throws IllegalStateException, and check and
 * checkState throw IllegalStateException only when their condition is false.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Like check, but with a fixed message.
     */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
