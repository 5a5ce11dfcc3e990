/*
 * The platform calls for one range of API levels.
 */
package app.core;

public interface PlatformBackend {
}
