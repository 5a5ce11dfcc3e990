/*
 * Watches for installed, changed and removed packages. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class PackageMonitor {
}
