/*
 * Holds a corner size fixed in dp and turns it into pixels through the screen density.
 */
package app.core;

public final class CornerSize implements CornerSizeSpec {
   public final float size;

   public CornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float toPixels(long shapeSize, ScreenDensity density) {
      // The shape size is not used, so 4 dp gives the same pixel value for any shape.
      return density.dpToPx(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CornerSize) {
            CornerSize that = (CornerSize) other;
            // Equality goes through the dp comparison helper rather than ==, while hashCode hashes
            // the raw float value.
            if (Dimensions.dpEquals(this.size, that.size)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.size + ".dp)";
   }
}
