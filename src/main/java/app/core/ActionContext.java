/*
 * The context an action is started in.
 */
package app.core;

public final class ActionContext {
}
