/*
 * A platform feature chosen for the running device.
 */
package app.core;

public interface PlatformFeature {
}
