/*
 * The scope a suspended task runs in.
 */
package app.core;

public class TaskScope {
}
