/*
 * Thrown by a size-limited stream once more bytes have been read than its limit allows.
 */
package bitpit.launcher.util.io;

import java.io.IOException;

public final class LimitedInputStream$LimitExceededException extends IOException {
    public LimitedInputStream$LimitExceededException() {
        super("Stream size limit exceeded");
    }
}
