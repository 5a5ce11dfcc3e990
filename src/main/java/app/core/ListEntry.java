/*
 * The data an item of a list shows; the list's caller supplies it.
 */
package app.core;

public interface ListEntry {
}
