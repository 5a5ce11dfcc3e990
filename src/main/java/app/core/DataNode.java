/*
 * A node of data with a size in bytes.
 */
package app.core;

public final class DataNode {
    private final long size;

    public DataNode(long size) {
        this.size = size;
    }

    public long getSize() {
        return this.size;
    }
}
