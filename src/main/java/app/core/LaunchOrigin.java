/*
 * Where a launch was started from.
 */
package app.core;

public enum LaunchOrigin {
    HOME
}
