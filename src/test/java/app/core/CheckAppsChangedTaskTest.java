/*
 * Runs CheckAppsChangedTask against an in-memory launcher database and shadowed package and
 * launcher-app services, then checks how the task sorts stored App rows into upserts, hidden,
 * removals and disabled sets. install registers a package and its .Main launcher activity for the
 * current user, row inserts one stored App row, and run drives the suspending task to completion
 * on the test thread. The test runs the task twice over the same database and host, the second
 * time after adding one row and reporting the user as locked.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CheckAppsChangedTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserHandle user = Process.myUserHandle();

    /**
     * Registers the package with the shadow PackageManager, then adds a .Main launcher activity
     * for it under the test user; the LauncherActivityInfo is built by reflection from a
     * LauncherActivityInfoInternal wrapping the activity.
     */
    private void install(String packageName, long lastUpdateTime) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.lastUpdateTime = lastUpdateTime;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = packageName;
        Shadows.shadowOf(context.getPackageManager()).installPackage(pkg);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = ".Main";
        activity.applicationInfo = pkg.applicationInfo;
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(activity, null, user)));
        Shadows.shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, info);
    }

    private static void row(SQLiteDatabase db, String packageName, long serial, int flags, long timestamp) {
        // Values go in by position: package, activity .Main, serial, a literal 0, flags and
        // timestamp, so this helper breaks if the App table's column order changes.
        db.execSQL("INSERT INTO App VALUES (?, ?, ?, 0, ?, ?)", new Object[]{packageName, ".Main", serial, flags, timestamp});
    }

    private static ComponentKey key(String packageName, long serial) {
        return new ComponentKey(new ComponentName(packageName, ".Main"), serial);
    }

    /**
     * runBlocking blocks the test thread until the suspending run returns, so the result is ready
     * as soon as this method returns.
     */
    private static CheckResult run(AppsHost host) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new CheckAppsChangedTask(host).run(continuation));
    }

    @Test
    public void sortsStoredRowsAgainstLiveActivities() throws Exception {
        long now = System.currentTimeMillis();
        // Live rows use the current user's serial so they match the installed activities; the
        // gone.* rows use serial 99 instead and their packages are never installed.
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(user);
        install("p.current", 1000L);
        install("p.stale", 1000L);
        install("p.new", 1000L);
        SQLiteDatabase db = new LauncherDatabase(context, null).getWritableDatabase();
        // All three live packages were updated at 1000; p.current's row is stamped now, p.stale's
        // 10, and p.new has no row, and only p.stale and p.new are expected as upserts. p.gone
        // appears in no expected set.
        row(db, "p.current", serial, 0, now);
        row(db, "p.stale", serial, 0, 10L);
        row(db, "p.gone", serial, 0, 10L);
        // These rows differ only in flags and age: 0x100 at four days is expected in hidden but at
        // one day in no set, 0x200 at fifteen days in removals, and flags 0 in disabled.
        row(db, "gone.hidden", 99, 0x100, now - TimeUnit.DAYS.toMillis(4));
        row(db, "gone.recent", 99, 0x100, now - TimeUnit.DAYS.toMillis(1));
        row(db, "gone.removed", 99, 0x200, now - TimeUnit.DAYS.toMillis(15));
        row(db, "gone.disabled", 99, 0, now);
        AppsHost host = new AppsHost(context, new AppDao(db));
        // Stores now under the last-updated preference key before the first run; commit writes
        // synchronously, so the value is in place when the task reads it.
        host.getPreferences().edit().putLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", now).commit();

        CheckResult result = run(host);

        assertEquals(Set.of(key("p.stale", serial), key("p.new", serial)), result.getUpserts());
        assertEquals(Set.of(key("gone.hidden", 99)), result.getHidden());
        assertEquals(Set.of(key("gone.removed", 99)), result.getRemovals());
        assertEquals(Set.of(key("gone.disabled", 99)), result.getDisabled());
        assertTrue(result.getHasChanges());

        // Adds a row with flags 0x2 | 0x200 and timestamp 0, then marks the user locked; the
        // second run is expected to report no changes and still list only gone.removed in
        // removals, so the new row is not added there.
        row(db, "gone.flagged", 98, 0x2 | 0x200, 0L);
        Shadows.shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        CheckResult locked = run(host);
        assertFalse(locked.getHasChanges());
        assertEquals(Set.of(key("gone.removed", 99)), locked.getRemovals());
    }
}
