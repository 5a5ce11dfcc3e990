/*
 * An item that wraps another item.
 */
package app.core;

public interface ItemWrapper {
    ItemModel getOwner();
}
