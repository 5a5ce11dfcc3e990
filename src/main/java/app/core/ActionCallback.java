/*
 * Receives the result of a dispatched action.
 */
package app.core;

public interface ActionCallback {
    void onResult(int index, ActionArgs args);
}
