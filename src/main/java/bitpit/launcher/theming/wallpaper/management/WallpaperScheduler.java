/*
 * Schedules wallpaper changes as background work.
 */
package bitpit.launcher.theming.wallpaper.management;

import app.core.WorkScheduler;

public final class WallpaperScheduler {
    public final WorkScheduler work;

    public WallpaperScheduler(WorkScheduler work) {
        this.work = work;
    }
}
