/*
 * Picks a platform backend once, at construction, from the running Android API level and keeps it.
 */
package app.core;

import android.os.Build;

public final class PlatformCompat implements PlatformFeature {
   /**
    * Fixed for the object's lifetime, so each instance uses one backend.
    */
   public final PlatformBackend backend;

   public PlatformCompat() {
      // API 34 and newer use their own backend; older versions fall back to the legacy one.
      this.backend = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34Backend.INSTANCE
            : LegacyBackend.INSTANCE;
      // Builds the collection of single-bit type flags; the result is not used.
      ArrayUtil.toCollection(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
   }
}
