/*
 * Thrown by a size-limited stream once more bytes have been read than its limit allows.
 */
package bitpit.launcher.util.io;

import java.io.IOException;

public final class LimitExceededException extends IOException {
    public LimitExceededException() {
        super("Stream size limit exceeded");
    }
}
