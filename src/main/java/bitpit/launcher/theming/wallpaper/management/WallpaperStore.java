/*
 * The store of wallpapers.
 */
package bitpit.launcher.theming.wallpaper.management;

public final class WallpaperStore {
}
