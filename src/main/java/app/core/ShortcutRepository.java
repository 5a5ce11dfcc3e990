/*
 * The store of app shortcuts. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class ShortcutRepository {
}
