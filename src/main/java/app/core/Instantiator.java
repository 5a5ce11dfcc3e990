/*
 * Makes new instances of a type.
 */
package app.core;

public interface Instantiator {
    Object newInstance();
}
