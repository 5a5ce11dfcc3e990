/*
 * Base of tagged types.
 */
package app.core;

public interface TagBase {
}
