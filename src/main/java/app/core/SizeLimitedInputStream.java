/*
 * Wraps a buffered stream and adds up the bytes each read call returns, throwing a limit-exceeded
 * exception once the running total passes 26214400 bytes.
 */
package app.core;

import bitpit.launcher.util.io.LimitExceededException;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

// Fails once more than 25 MiB have been read.
public final class SizeLimitedInputStream extends FilterInputStream {
   public long bytesRead;

   public SizeLimitedInputStream(BufferedInputStream stream) {
      super(stream);
   }

   @Override
   public final int read() throws IOException {
      int value = super.read();
      // End of stream (-1) is not counted, so reaching the end never adds to the total.
      if(value != -1) {
         long total = this.bytesRead + 1L;
         this.bytesRead = total;
         // The check runs after counting, so the byte that takes the total to 26214401 has already
         // been consumed when the exception is thrown.
         if(total > 26214400L) {
            throw new LimitExceededException();
         }
      }

      return value;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = super.read(buffer, offset, length);
      // A count of 0 or -1 leaves the total unchanged.
      if(count > 0) {
         long total = this.bytesRead + (long)count;
         this.bytesRead = total;
         if(total > 26214400L) {
            throw new LimitExceededException();
         }
      }

      return count;
   }
}
