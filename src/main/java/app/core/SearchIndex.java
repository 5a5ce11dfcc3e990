/*
 * The index that searches run against. A dependency that the service scope hands to the services that need it.
 */
package app.core;

public class SearchIndex {
}
