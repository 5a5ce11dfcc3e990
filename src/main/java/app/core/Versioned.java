/*
 * Has a version number.
 */
package app.core;

public interface Versioned {
    int getVersion();
}
