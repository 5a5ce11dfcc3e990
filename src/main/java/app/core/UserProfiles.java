/*
 * The user profiles whose apps the launcher shows. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class UserProfiles {
}
