/*
 * The wallpaper scheduler service: it holds the work scheduler.
 */
package bitpit.launcher.theming.wallpaper.management;

import app.core.WorkScheduler;

public final class WallpaperScheduler {
    public final WorkScheduler work;

    public WallpaperScheduler(WorkScheduler work) {
        this.work = work;
    }
}
