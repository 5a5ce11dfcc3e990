/*
 * A row with an id and a name.
 */
package app.core;

public final class EntryInfo {
    public final long id;
    public final String name;

    public EntryInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
