/*
 * Provides an object on request.
 */
package app.core;

public interface Provider {
    Object get();
}
