/*
 * Each factory instance is tied to one service kind: create treats the scope as a ServiceScope,
 * looks up each dependency by its TypeKeys class key with null for the other two arguments, and
 * constructs the matching object. Several kinds need types that other kinds here construct; the
 * default WallpaperController, for example, asks for WallpaperStore, WallpaperScheduler and
 * ImageLoader, which kinds 10, 11 and 8 build, and kind 4 in turn asks for that controller. Each
 * lookup result is cast directly, so a scope returning the wrong type fails with
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import bitpit.launcher.theming.wallpaper.WallpaperThemer;
import bitpit.launcher.theming.wallpaper.management.WallpaperController;
import bitpit.launcher.theming.wallpaper.management.WallpaperScheduler;
import bitpit.launcher.theming.wallpaper.management.WallpaperStore;

// Builds the service selected by kind, resolving its dependencies from the scope
public final class
ServiceFactory implements Factory
	{
	/**
	 * Chooses the branch taken in create and cannot change after construction.
	 */
	public final int kind;

	public ServiceFactory(int kind)
		{
		this.kind = kind;
		}

	@Override public final Object create(Object scopeObject, Object paramsObject)
		{
		// Throws ClassCastException when the caller passes anything other than a ServiceScope.
		ServiceScope scope = (ServiceScope)scopeObject;
		// Every case returns, so there is no fall-through between kinds.
		switch(kind)
			{
			case 0:
				{
				SharedPreferences preferences = (SharedPreferences)scope.get(TypeKeys.of(SharedPreferences.class), null, null);
				LargeScreenPrefs prefs = new LargeScreenPrefs();
				// Both flags read true when their key has never been written.
				prefs.useTwoColumnLayout = preferences.getBoolean("bitpit.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
				prefs.homeWidgetTwoColumns = preferences.getBoolean("bitpit.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
				// Registering lets the same prefs object see later edits; SharedPreferences holds
				// its listeners by weak reference, so the object keeps receiving changes only
				// while something else keeps it reachable.
				preferences.registerOnSharedPreferenceChangeListener(prefs);
				return prefs;
				}
			case 1:
				{
				AppRepository apps = (AppRepository)scope.get(TypeKeys.of(AppRepository.class), null, null);
				return new AppListModel(apps);
				}
			case 2:
				{
				TaskRunner tasks = (TaskRunner)scope.get(TypeKeys.of(TaskRunner.class), null, null);
				Context context = (Context)scope.get(TypeKeys.of(Context.class), null, null);
				IconCache icons = (IconCache)scope.get(TypeKeys.of(IconCache.class), null, null);
				PackageMonitor packages = (PackageMonitor)scope.get(TypeKeys.of(PackageMonitor.class), null, null);
				ShortcutRepository shortcuts = (ShortcutRepository)scope.get(TypeKeys.of(ShortcutRepository.class), null, null);
				WidgetRepository widgets = (WidgetRepository)scope.get(TypeKeys.of(WidgetRepository.class), null, null);
				UserProfiles profiles = (UserProfiles)scope.get(TypeKeys.of(UserProfiles.class), null, null);
				UsageTracker usage = (UsageTracker)scope.get(TypeKeys.of(UsageTracker.class), null, null);
				// The eight dependencies are fetched in the same order the constructor takes them.
				return new LauncherModel(tasks, context, icons, packages, shortcuts, widgets, profiles, usage);
				}
			case 3:
				{
				Context context = (Context)scope.get(TypeKeys.of(Context.class), null, null);
				return new ScreenInfo(context);
				}
			case 4:
				{
				scope.get(TypeKeys.of(WallpaperColorSource.class), null, null);
				WallpaperController controller = (WallpaperController)scope.get(TypeKeys.of(WallpaperController.class), null, null);
				return new WallpaperThemer(controller);
				}
			case 5:
				{
				SettingsStore settings = (SettingsStore)scope.get(TypeKeys.of(SettingsStore.class), null, null);
				SharedPreferences preferences = (SharedPreferences)scope.get(TypeKeys.of(SharedPreferences.class), null, null);
				TaskRunner tasks = (TaskRunner)scope.get(TypeKeys.of(TaskRunner.class), null, null);
				SearchIndex index = (SearchIndex)scope.get(TypeKeys.of(SearchIndex.class), null, null);
				SearchHistory history = (SearchHistory)scope.get(TypeKeys.of(SearchHistory.class), null, null);
				// The search controller takes both the SettingsStore and the raw
				// SharedPreferences, each resolved separately from the scope.
				return new SearchController(settings, preferences, tasks, index, history);
				}
			case 6:
				{
				AppRepository apps = (AppRepository)scope.get(TypeKeys.of(AppRepository.class), null, null);
				FolderRepository folders = (FolderRepository)scope.get(TypeKeys.of(FolderRepository.class), null, null);
				ThemeSettings theme = (ThemeSettings)scope.get(TypeKeys.of(ThemeSettings.class), null, null);
				TaskRunner tasks = (TaskRunner)scope.get(TypeKeys.of(TaskRunner.class), null, null);
				return new DrawerModel(apps, folders, theme, tasks);
				}
			case 7:
				{
				Context context = (Context)scope.get(TypeKeys.of(Context.class), null, null);
				NotificationSource notifications = (NotificationSource)scope.get(TypeKeys.of(NotificationSource.class), null, null);
				return new NotificationBadges(context, notifications);
				}
			case 8:
				{
				Context context = (Context)scope.get(TypeKeys.of(Context.class), null, null);
				return new ImageLoader(context);
				}
			case 9:
				{
				PermissionChecker permissions = (PermissionChecker)scope.get(TypeKeys.of(PermissionChecker.class), null, null);
				return new PermissionPrompter(permissions);
				}
			case 10:
				{
				// WallpaperStore and ClockTicker are the two kinds built with no lookups at all.
				return new WallpaperStore();
				}
			case 11:
				{
				WorkScheduler work = (WorkScheduler)scope.get(TypeKeys.of(WorkScheduler.class), null, null);
				return new WallpaperScheduler(work);
				}
			case 12:
				{
				return new ClockTicker();
				}
			case 13:
				{
				scope.get(TypeKeys.of(Context.class), null, null);
				ImageLoader images = (ImageLoader)scope.get(TypeKeys.of(ImageLoader.class), null, null);
				return new WallpaperColorSource(images);
				}
			// Takes every kind not listed above, so a value such as 14 or -1 builds a
			// WallpaperController from eight looked-up dependencies.
			default:
				{
				Context context = (Context)scope.get(TypeKeys.of(Context.class), null, null);
				WallpaperSource source = (WallpaperSource)scope.get(TypeKeys.of(WallpaperSource.class), null, null);
				WallpaperStore store = (WallpaperStore)scope.get(TypeKeys.of(WallpaperStore.class), null, null);
				AppRepository apps = (AppRepository)scope.get(TypeKeys.of(AppRepository.class), null, null);
				ImageLoader images = (ImageLoader)scope.get(TypeKeys.of(ImageLoader.class), null, null);
				WallpaperScheduler scheduler = (WallpaperScheduler)scope.get(TypeKeys.of(WallpaperScheduler.class), null, null);
				ThemeSettings theme = (ThemeSettings)scope.get(TypeKeys.of(ThemeSettings.class), null, null);
				SettingsStore settings = (SettingsStore)scope.get(TypeKeys.of(SettingsStore.class), null, null);
				return new WallpaperController(context, source, store, apps, images, scheduler, theme, settings);
				}
			}
		}
	}
