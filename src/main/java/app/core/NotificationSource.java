/*
 * The source of app notifications. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class NotificationSource {
}
