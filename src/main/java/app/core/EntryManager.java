/*
 * Decides which entries an item can show and binds them onto action holders.
 */
package app.core;

public interface EntryManager {
    boolean supports(ListEntry entry);

    void bind(ListEntry entry, ActionHolder holder, boolean animate);

    boolean isSameAs(EntryManager other);
}
