/*
 * Value pair of type and sub, equal when both fields match, with a hash that packs both into one
 * int.
 */
package app.core;

public final class ItemId {
    public static final ItemIdCompanion Companion = new ItemIdCompanion();
    public final int type;
    public final int sub;

    public ItemId(int type, int sub) {
        this.type = type;
        this.sub = sub;
    }

    public final int getPacked() {
        // Sub's low 8 bits land in the top byte and type is added below them; for example, type 5
        // and sub 2 give 5 + 33554432 = 33554437.
        return this.type + (this.sub << 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemId)) return false;
        ItemId that = (ItemId) other;
        if (this.type != that.type) return false;
        return this.sub == that.sub;
    }

    @Override
    public final int hashCode() {
        return getPacked();
    }

    @Override
    public final String toString() {
        return "Iid(typ=" + this.type + ", sub=" + this.sub + ")";
    }
}
