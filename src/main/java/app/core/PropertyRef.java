/*
 * Names a property kept by an editor.
 */
package app.core;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
