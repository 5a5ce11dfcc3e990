/*
 * Where a scheduler's tasks run.
 */
package app.core;

public abstract class Dispatcher {
}
