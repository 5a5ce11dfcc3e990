/*
 * Caches the icons of apps. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class IconCache {
}
