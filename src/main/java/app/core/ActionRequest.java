/*
 * A request to handle an action.
 */
package app.core;

public class ActionRequest {
}
