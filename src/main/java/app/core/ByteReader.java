/*
 * Reads big-endian values from a byte array, up to a limit.
 */
package app.core;

/**
 * Reads from a byte array that reset supplies, keeping a position that each read or skip moves
 * forward; the limit set by reset only bounds what bytesLeft reports.
 */
public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    private int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public int readInt() {
        // Each byte is masked with 0xFF so its sign does not spill into higher bits; bytes 00 00
        // 01 02 give 258.
        int value = (this.data[this.position] & 0xFF) << 24
                | (this.data[this.position + 1] & 0xFF) << 16
                | (this.data[this.position + 2] & 0xFF) << 8
                | (this.data[this.position + 3] & 0xFF);
        this.position += 4;
        return value;
    }

    public void skipBytes(int count) {
        this.position += count;
    }
}
