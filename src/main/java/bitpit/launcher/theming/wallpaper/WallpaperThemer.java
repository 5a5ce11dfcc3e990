/*
 * The wallpaper themer service: it holds the wallpaper controller.
 */
package bitpit.launcher.theming.wallpaper;

import bitpit.launcher.theming.wallpaper.management.WallpaperController;

public final class WallpaperThemer {
    public final WallpaperController controller;

    public WallpaperThemer(WallpaperController controller) {
        this.controller = controller;
    }
}
