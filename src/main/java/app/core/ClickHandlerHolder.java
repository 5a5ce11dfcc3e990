/*
 * Holds the handler that clicks are dispatched to. A collaborator that AppComponent holds.
 */
package app.core;

public class ClickHandlerHolder {
}
