/*
 * Data that work takes, reports as progress or gives as output, stored as bytes.
 */
package app.core;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new byte[0]);
    public final byte[] bytes;

    public WorkData(byte[] bytes) {
        this.bytes = bytes;
    }
}
