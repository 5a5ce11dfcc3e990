/*
 * Holds the component whose dispatcher an ActionRunnable calls.
 */
package app.core;

public final class ActionTargetHolder {
    public final ActionComponent component;

    public ActionTargetHolder(ActionComponent component) {
        this.component = component;
    }
}
