/*
 * The wallpaper colour source service: it holds the image loader.
 */
package app.core;

public final class WallpaperColorSource {
    public final ImageLoader images;

    public WallpaperColorSource(ImageLoader images) {
        this.images = images;
    }
}
