/*
 * The arguments an ActionRunnable passes to the dispatcher.
 */
package app.core;

public final class ActionArgs {
}
