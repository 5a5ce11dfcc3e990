/*
 * The result of handling an action.
 */
package app.core;

public class ActionResult {
}
