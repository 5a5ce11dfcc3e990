/*
 * Called where a branch that should never be reached is reached; reports it and returns.
 */
package app.core;

public final class UnreachableHandler {
    private UnreachableHandler() {
    }

    public static void handle() {
        ErrorReporter.report("Unreachable branch reached");
    }
}
