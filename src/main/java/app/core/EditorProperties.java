/*
 * Commits a value editor's held values.
 */
package app.core;

public final class EditorProperties {
    private EditorProperties() {
    }

    /** The defaults mask marks the optional arguments the caller left at their defaults. */
    public static boolean commit(ValueEditor editor, int defaultsMask) {
        return editor.commit();
    }
}
