/*
 * Information about the device a session runs on.
 */
package app.core;

public class DeviceInfo {
}
