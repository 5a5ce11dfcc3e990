/*
 * Fails when an invariant does not hold.
 */
package app.core;

public final class Invariants {
    private Invariants() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
