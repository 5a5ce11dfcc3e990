/*
 * The scope that holds the app's services. It is built on the application context, serves that
 * context and its default SharedPreferences, and builds every other service on its first request,
 * once per key and qualifier: each service through its ServiceFactory kind, each plain dependency
 * through its constructor.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import bitpit.launcher.theming.wallpaper.WallpaperThemer;
import bitpit.launcher.theming.wallpaper.management.WallpaperController;
import bitpit.launcher.theming.wallpaper.management.WallpaperScheduler;
import bitpit.launcher.theming.wallpaper.management.WallpaperStore;

public final class ServiceScope {
    private final Map<Object, Factory> factories = new HashMap<>();
    private final Map<Object, Object> instances = new HashMap<>();

    public ServiceScope(Context context) {
        Context appContext = context.getApplicationContext();
        SharedPreferences preferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        factories.put(TypeKeys.of(Context.class), (scope, params) -> appContext);
        factories.put(TypeKeys.of(SharedPreferences.class), (scope, params) -> preferences);
        Class<?>[] services = {LargeScreenPrefs.class, AppListModel.class, LauncherModel.class, ScreenInfo.class,
                WallpaperThemer.class, SearchController.class, DrawerModel.class, NotificationBadges.class,
                ImageLoader.class, PermissionPrompter.class, WallpaperStore.class, WallpaperScheduler.class,
                ClockTicker.class, WallpaperColorSource.class, WallpaperController.class};
        // The position of a service is its ServiceFactory kind; WallpaperController, last, takes
        // the factory's default kind.
        for (int kind = 0; kind < services.length; kind++) {
            factories.put(TypeKeys.of(services[kind]), new ServiceFactory(kind));
        }
        provide(AppRepository.class, AppRepository::new);
        provide(TaskRunner.class, TaskRunner::new);
        provide(IconCache.class, IconCache::new);
        provide(PackageMonitor.class, PackageMonitor::new);
        provide(ShortcutRepository.class, ShortcutRepository::new);
        provide(WidgetRepository.class, WidgetRepository::new);
        provide(UserProfiles.class, UserProfiles::new);
        provide(UsageTracker.class, UsageTracker::new);
        provide(SettingsStore.class, SettingsStore::new);
        provide(SearchIndex.class, SearchIndex::new);
        provide(SearchHistory.class, SearchHistory::new);
        provide(FolderRepository.class, FolderRepository::new);
        provide(ThemeSettings.class, ThemeSettings::new);
        provide(NotificationSource.class, NotificationSource::new);
        provide(PermissionChecker.class, PermissionChecker::new);
        provide(WorkScheduler.class, WorkScheduler::new);
        provide(WallpaperSource.class, WallpaperSource::new);
    }

    private void provide(Class<?> type, Supplier<?> constructor) {
        factories.put(TypeKeys.of(type), (scope, params) -> constructor.get());
    }

    /**
     * Returns the instance for the key and qualifier, building it with params on the first request.
     */
    public Object get(Object key, Object qualifier, Object params) {
        Object id = Arrays.asList(key, qualifier);
        Object instance = instances.get(id);
        if (instance == null) {
            Factory factory = factories.get(key);
            if (factory == null) {
                throw new IllegalArgumentException("No service for " + key);
            }
            instance = factory.create(this, params);
            instances.put(id, instance);
        }
        return instance;
    }
}
