/*
 * Platform features known at build time.
 */
package app.core;

import android.os.Build;

public final class BuildFlags {
    /** App archiving (ApplicationInfo.isArchived) came with API 35. */
    public static final boolean ARCHIVING_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;

    private BuildFlags() {
    }
}
