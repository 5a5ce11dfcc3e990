/*
 * Tracks how often apps are used. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class UsageTracker {
}
