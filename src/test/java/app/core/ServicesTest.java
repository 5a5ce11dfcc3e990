/*
 * Checks the dependency scope and factory that build the launcher's services under Robolectric.
 * One ServiceScope over the test application is shared by both tests, so every lookup resolves
 * against the same instances. The factory test compares each built kind and its wiring against
 * those lookups. The preference test edits the scope's SharedPreferences and reads the change back
 * through an object that was built before the edit.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import bitpit.launcher.theming.wallpaper.WallpaperThemer;
import bitpit.launcher.theming.wallpaper.management.WallpaperController;
import bitpit.launcher.theming.wallpaper.management.WallpaperScheduler;
import bitpit.launcher.theming.wallpaper.management.WallpaperStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final ServiceScope scope = new ServiceScope(RuntimeEnvironment.getApplication());

    /**
     * Resolves a type through its TypeKeys key with both extra arguments null; the same-instance
     * asserts below hold only because the scope returns one object per key on repeated lookups.
     */
    private Object lookup(Class<?> type) {
        return scope.get(TypeKeys.of(type), null, null);
    }

    @Test
    public void everyKindIsBuiltFromTheScope() {
        Class<?>[] expected = {LargeScreenPrefs.class, AppListModel.class, LauncherModel.class, ScreenInfo.class,
                WallpaperThemer.class, SearchController.class, DrawerModel.class, NotificationBadges.class,
                ImageLoader.class, PermissionPrompter.class, WallpaperStore.class, WallpaperScheduler.class,
                ClockTicker.class, WallpaperColorSource.class};
        // Kind numbers are positions in the array, so kind 4 must build a WallpaperThemer and kind
        // 13 a WallpaperColorSource; reordering the array breaks the mapping.
        for (int kind = 0; kind < expected.length; kind++) {
            assertEquals(expected[kind], new ServiceFactory(kind).create(scope, null).getClass());
        }
        WallpaperThemer themer = (WallpaperThemer) new ServiceFactory(4).create(scope, null);
        assertSame(lookup(WallpaperController.class), themer.controller);

        // Kind 99 lies outside the fourteen listed kinds yet still yields a WallpaperController,
        // and each of its eight dependencies must be the scope's own instance rather than a fresh
        // one.
        WallpaperController controller = (WallpaperController) new ServiceFactory(99).create(scope, null);
        assertSame(lookup(Context.class), controller.context);
        assertSame(lookup(WallpaperSource.class), controller.source);
        assertSame(lookup(WallpaperStore.class), controller.store);
        assertSame(lookup(AppRepository.class), controller.apps);
        assertSame(lookup(ImageLoader.class), controller.images);
        assertSame(lookup(WallpaperScheduler.class), controller.scheduler);
        assertSame(lookup(ThemeSettings.class), controller.theme);
        assertSame(lookup(SettingsStore.class), controller.settings);
        // The factory casts its first argument to the scope, so a plain string fails with
        // ClassCastException instead of being ignored.
        assertThrows(ClassCastException.class, () -> new ServiceFactory(0).create("not a scope", null));
    }

    @Test
    public void largeScreenPrefsDefaultToTrueAndFollowEdits() {
        LargeScreenPrefs prefs = (LargeScreenPrefs) lookup(LargeScreenPrefs.class);
        assertTrue(prefs.useTwoColumnLayout);
        assertTrue(prefs.homeWidgetTwoColumns);
        SharedPreferences preferences = (SharedPreferences) lookup(SharedPreferences.class);
        // commit writes synchronously, so the field read on the next line already sees false; the
        // other flag keeps its default because each flag reads its own key.
        preferences.edit().putBoolean(LargeScreenPrefs.KEY_USE_TWO_COLUMN_LAYOUT, false).commit();
        assertFalse(prefs.useTwoColumnLayout);
        assertTrue(prefs.homeWidgetTwoColumns);
        preferences.edit().putBoolean(LargeScreenPrefs.KEY_HOME_WIDGET_TWO_COLUMNS, false).commit();
        assertFalse(prefs.homeWidgetTwoColumns);
    }
}
