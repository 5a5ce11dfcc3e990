/*
 * The properties a value editor keeps, and committing an editor.
 */
package app.core;

public final class EditorProperties {
    public static final PropertyRef[] properties = {new PropertyRef(ListKey.INSTANCE.name)};

    private EditorProperties() {
    }

    /** The defaults mask marks the optional arguments the caller left at their defaults. */
    public static boolean commit(ValueEditor editor, int defaultsMask) {
        return editor.commit();
    }
}
