/*
 * A single-method interface, so a lambda can implement it.
 */
package app.core;

/** Handles an action request and returns its result. */
public interface ActionHandler {

    public ActionResult handle(ActionRequest request);

}
