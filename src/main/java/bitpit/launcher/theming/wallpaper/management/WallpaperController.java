/*
 * The wallpaper controller service: it holds the eight services it is built from.
 */
package bitpit.launcher.theming.wallpaper.management;

import android.content.Context;
import app.core.AppRepository;
import app.core.ImageLoader;
import app.core.SettingsStore;
import app.core.ThemeSettings;
import app.core.WallpaperSource;

/**
 * Holds its eight collaborators in final fields assigned once in the constructor; the class has no
 * behaviour of its own.
 */
public final class WallpaperController {
    public final Context context;
    public final WallpaperSource source;
    public final WallpaperStore store;
    public final AppRepository apps;
    public final ImageLoader images;
    public final WallpaperScheduler scheduler;
    public final ThemeSettings theme;
    public final SettingsStore settings;

    /**
     * No argument is checked for null; each is stored as passed, so a null shows up only when some
     * caller later uses that field.
     */
    public WallpaperController(Context context, WallpaperSource source, WallpaperStore store, AppRepository apps, ImageLoader images, WallpaperScheduler scheduler, ThemeSettings theme, SettingsStore settings) {
        this.context = context;
        this.source = source;
        this.store = store;
        this.apps = apps;
        this.images = images;
        this.scheduler = scheduler;
        this.theme = theme;
        this.settings = settings;
    }
}
