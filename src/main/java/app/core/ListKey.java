/*
 * The key of the list kept by the value editor.
 */
package app.core;

public final class ListKey {
    public static final ListKey INSTANCE = new ListKey("list");
    public final String name;

    private ListKey(String name) {
        this.name = name;
    }
}
