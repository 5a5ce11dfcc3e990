/*
 * An object that work is delegated to; the caller supplies it.
 */
package app.core;

public interface Delegate {
}
