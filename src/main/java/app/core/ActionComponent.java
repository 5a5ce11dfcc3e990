/*
 * The component of an ActionTargetHolder; its dispatcher may be replaced.
 */
package app.core;

public final class ActionComponent {
    public ActionDispatcher actionDispatcher;

    public ActionComponent(ActionDispatcher actionDispatcher) {
        this.actionDispatcher = actionDispatcher;
    }
}
