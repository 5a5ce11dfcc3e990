/*
 * Handles a suspended task's result in its scope.
 */
package app.core;

public interface TaskHandler {
    Object handle(TaskScope scope, Object result);
}
