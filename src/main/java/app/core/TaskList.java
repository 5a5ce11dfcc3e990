/*
 * Task slots in an array that grows as slots are added.
 */
package app.core;

import java.util.Arrays;

public final class TaskList {
    public Object[] items;
    public int size;

    public TaskList(TaskSlot[] items) {
        this.items = items;
    }

    public void add(TaskSlot slot) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(1, this.size * 2));
        }
        this.items[this.size++] = slot;
    }

    /** Removes the slot holding the given handle, keeping the order of the others. */
    public void remove(Cancellable handle) {
        for (int i = 0; i < this.size; i++) {
            if (((TaskSlot) this.items[i]).handle == handle) {
                System.arraycopy(this.items, i + 1, this.items, i, this.size - i - 1);
                this.items[--this.size] = null;
                return;
            }
        }
    }

    public void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
