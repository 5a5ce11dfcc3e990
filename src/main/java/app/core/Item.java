/*
 * An item that a UriProvider gives.
 */
package app.core;

public class Item {
}
