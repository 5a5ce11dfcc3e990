/*
 * List item that wraps an ItemModel and sends taps on its action view to an ItemActionListener.
 * The EntryManager decides acceptance, binds the entry onto an ActionHolder and takes part in
 * content comparison. Position is kept both here and on the wrapped owner, and any other
 * interaction falls through to ListItem.
 */
package app.core;

import android.view.View;

public final class BoundItem extends ListItem implements ActionTarget, ItemWrapper {
    public static final BoundItemCompanion Companion = new BoundItemCompanion();
    public final ItemModel owner;
    public final EntryManager manager;
    public final ListEntry entry;
    public final ItemActionListener listener;
    public final int viewType;
    /**
     * Starts as the owner's position and is updated together with it in setPosition, so the two
     * stay equal only while the owner is moved through this item.
     */
    public int position;

    public BoundItem(ItemModel owner, EntryManager manager, int mode, int pos, ListEntry entry, ItemActionListener listener) {
        super(0x2b, mode, pos, owner.info, owner.getExtras());

        this.owner = owner;
        this.manager = manager;
        this.entry = entry;
        this.listener = listener;
        this.viewType = 5;
        this.position = owner.getPosition();

        // A bound item must not wrap another bound item
        if (owner instanceof BoundItem) {
            Checks.checkFailed("Check failed.");
        }
    }

    @Override
    public final boolean accepts(int type) {
        // True only for type 16, and then only if the manager supports this entry.
        return type == 16 && this.manager.supports(this.entry);
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final void setPosition(int pos) {
        this.owner.setPosition(pos);
        this.position = pos;
    }

    @Override
    public final ItemModel getOwner() {
        return this.owner;
    }

    @Override
    public final void onBind(InteractionHost inputManager, ItemHolder holder, View view) {
        if (holder instanceof ActionHolder) {
            View button = ((ActionHolder) holder).actionView;
            // A tap on the action button goes to the listener with HOME as origin and skips the
            // base handling; a tap on any other view gets the base handling.
            if (view.equals(button)) {
                this.listener.onItemAction(info, this, button, LaunchOrigin.HOME);
                return;
            }
            super.onBind(inputManager, holder, view);
        } else {
            // A holder of the wrong type is reported with its adapter and layout positions instead
            // of throwing, and the event is dropped.
            String expected = "Vh at AP:" + holder.adapterPosition() + "|LP:" + holder.layoutPosition() + " should be NPVh but is " + holder;
            ErrorReporter.report(new ClassCastException(expected));
        }
    }

    @Override
    public final void attachEntry(ItemHolder holder) {
        if (holder instanceof ActionHolder) {
            super.attachEntry(holder);
            this.manager.bind(info, (ActionHolder) holder, true);
        } else {
            Checks.requirementFailed("Failed requirement.");
        }
    }

    @Override
    public final boolean isSameContent(ListElement other) {
        if (!(other instanceof BoundItem)) {
            return false;
        }
        if (!super.isSameContent(other)) {
            return false;
        }
        BoundItem item = (BoundItem) other;
        return this.manager.isSameAs(item.manager);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
