/*
 * Something an action can be started on.
 */
package app.core;

public interface ActionTarget {
}
