/*
 * Contract for a source that reports whether it is ready and supplies device info.
 */
package app.core;

public interface SessionDataSource {

    boolean isReady();

    DeviceInfo getDeviceInfo();
}
