/*
 * An element of a list that can tell whether another element shows the same content.
 */
package app.core;

public interface ListElement {
    boolean isSameContent(ListElement other);
}
