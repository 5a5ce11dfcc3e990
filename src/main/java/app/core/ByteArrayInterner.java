/*
 * Serves as a merge function over a key and a byte array value, returning the incoming array only
 * when its bytes equal the stored canonical array.
 */
package app.core;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayInterner implements BiFunction {
   public final byte[] canonicalBytes;

   public ByteArrayInterner(byte[] bytes) {
      this.canonicalBytes = bytes;
   }

   // Keeps the given array when its content matches, otherwise hands out the stored one.
   @Override
   public final Object apply(Object key, Object value) {
      byte[] candidate = (byte[]) value;
      byte[] canonical = this.canonicalBytes;
      // Compares content, not identity, so an equal copy is kept as given, and two null arrays
      // count as equal.
      if (Arrays.equals(candidate, canonical)) {
         return candidate;
      }
      return canonical;
   }
}
