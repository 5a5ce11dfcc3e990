/*
 * Builds an object from a scope that supplies its dependencies and optional parameters.
 */
package app.core;

public interface Factory {
    Object create(Object scope, Object params);
}
