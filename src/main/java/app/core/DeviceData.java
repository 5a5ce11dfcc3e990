/*
 * Session data part held by StaticSessionData.
 */
package app.core;

public final class DeviceData {
}
