/*
 * An inclusive range of indices; first greater than last means the range is empty.
 */
package app.core;

public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
