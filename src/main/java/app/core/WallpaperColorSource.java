/*
 * The colours of the wallpaper, read through the image loader.
 */
package app.core;

public final class WallpaperColorSource {
    public final ImageLoader images;

    public WallpaperColorSource(ImageLoader images) {
        this.images = images;
    }
}
