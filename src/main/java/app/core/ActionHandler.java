/*
 * A single-method interface, so a lambda can implement it.
 */
package app.core;

/** Handles an action started in a context on a target and returns whether it was handled. */
public interface ActionHandler {

    public boolean onAction(ActionContext context, ActionTarget target);

}
