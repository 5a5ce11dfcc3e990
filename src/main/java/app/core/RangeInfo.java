/*
 * A range from start to end.
 */
package app.core;

public final class RangeInfo {
    public final long start;
    public final long end;

    public RangeInfo(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
