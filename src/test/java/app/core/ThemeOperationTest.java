/*
 * Drives ThemeOperation, a single invokable that pairs a string argument with a numeric code and
 * acts on the input it is given. That input may be a SqlConnection over the launcher or work
 * database, the WorkDatabase itself, a dialog builder, a preference editor, a string or a URL
 * builder. Each test seeds rows or builds the input, runs a code through run, then checks the
 * returned value or the side effect left behind. Later codes often read back what an earlier
 * delete changed. The code number selects the behaviour, so each assertion pins one code's
 * contract.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;
import androidx.work.impl.WorkDatabase;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ThemeOperationTest {
    /**
     * Builds a positional INSERT with one placeholder per value, so values must follow the table's
     * column order and match its column count exactly; execSQL binds them, letting nulls and byte
     * arrays pass through.
     */
    private static void insert(SQLiteDatabase db, String table, Object... values) {
        db.execSQL("INSERT INTO " + table + " VALUES (" + String.join(",", Collections.nCopies(values.length, "?")) + ")", values);
    }

    /**
     * Creates a fresh operation for each call, so no state carries between runs except what the
     * input itself holds.
     */
    private static Object run(String argument, int code, Object input) {
        return new ThemeOperation(argument, code).invoke(input);
    }

    /**
     * Fills every Theme column with fixed values except id, wallpaper and the text colour
     * strategy; the 1 and 0.25 in it are what the preferHybridMode and topPaddingPercentage
     * asserts read back.
     */
    private static void theme(SQLiteDatabase db, String id, String wallpaper, Object colorStrategy) {
        insert(db, "Theme", id, wallpaper, null, "Pack", 90, 2, "font", 1, colorStrategy, null, "uuid", 0.25, 100L, "user", null);
    }

    @Test
    public void launcherTableCodesQueryAndWriteRows() {
        SQLiteDatabase db = new LauncherDatabase(RuntimeEnvironment.getApplication(), null).getWritableDatabase();
        SqlConnection connection = new SqlConnection(db);
        // Package p has two rows that differ in the third and fourth values; code 0 yields 5 from
        // the row whose third value is 0, and an unknown package yields 0L rather than null.
        insert(db, "App", "p", "A", 1, 12, 0x100, 0L);
        insert(db, "App", "p", "A", 0, 5, 0, 0L);
        insert(db, "App", "q", "A", 0, 7, 0x200, 0L);
        assertEquals(5L, run("p", 0, connection));
        assertEquals(0L, run("none", 0, connection));
        assertEquals(1, run("p", 1, connection));
        assertEquals(0, run("q", 1, connection));

        // Names a, a, a, b, b, c give two repeated names and one single; code 5 on label L returns
        // only a and b, in that order.
        String[] names = {"a", "a", "a", "b", "b", "c"};
        for (int i = 0; i < names.length; i++) {
            insert(db, "Shortcut", i, 3);
            insert(db, "CustomIcon", i, names[i], null, null, "L", "L", 0, 10 - i, i, 2);
        }
        // Row 50 carries a package, a class and other labels, and row 51 another label pair, so
        // the label queries can show which rows they leave out.
        insert(db, "CustomIcon", 50, null, "pkg", "cls", "x", "other", 1, 1, 7, 1);
        insert(db, "CustomIcon", 51, null, null, null, "~nld.1", "~nld.1", 0, 2, 8, 1);
        assertEquals(List.of("a", "b"), run("L", 5, connection));
        List<CustomIconEntity> exact = (List<CustomIconEntity>) run("L", 4, connection);
        assertEquals(6, exact.size());
        // Row i carries 10 - i in one column, so id 5 has the smallest value there and comes
        // first; its ItemId is built from that row's i and 2.
        assertEquals(5L, exact.get(0).id);
        assertEquals(new ItemId(5, 2), exact.get(0).item);
        // Code 3 with the pattern L% returns seven rows, led by row 51, which holds 2 in that
        // column.
        List<CustomIconEntity> like = (List<CustomIconEntity>) run("L%", 3, connection);
        assertEquals(51L, like.get(0).id);
        assertEquals(7, like.size());
        assertSame(UnitValue.INSTANCE, run("L", 2, connection));
        // Eight icon rows existed before code 2, so seven left shows it removed exactly one while
        // returning the Unit singleton.
        assertEquals(7L, android.database.DatabaseUtils.queryNumEntries(db, "CustomIcon"));
        assertEquals(1, ((List<?>) run("other", 3, connection)).size());

        insert(db, "Preference", "k", 42L);
        insert(db, "Preference", "n", null);
        assertEquals(42L, run("k", 16, connection));
        // A stored SQL null comes back as null, not 0.
        assertNull(run("n", 16, connection));

        insert(db, "Purchase", "tok", "sku", 9L, "order", null, 3);
        PurchaseEntity purchase = (PurchaseEntity) run("tok", 17, connection);
        assertEquals("order", purchase.orderId);
        assertNull(purchase.jwt);
        assertNull(run("other", 17, connection));

        insert(db, "SimilarApp", "p", "s2", 2, 0, 5L);
        insert(db, "SimilarApp", "p", "s1", 1, 0, 5L);
        List<SimilarAppEntity> similar = (List<SimilarAppEntity>) run("p", 21, connection);
        // s1 was inserted second but has the lower third value, so the list is ordered by that
        // column, not by insertion.
        assertEquals("s1", similar.get(0).similarAppPackageName);
        // Code 20 deletes the package's similar apps, which the empty list from code 21 then
        // confirms.
        run("p", 20, connection);
        assertEquals(List.of(), run("p", 21, connection));

        theme(db, "t1", "w", 0);
        theme(db, "t2", "w", null);
        ThemeEntity first = (ThemeEntity) run("t1", 26, connection);
        // The strategy maps to a boxed Integer, so a stored null survives as null, as the t2 row
        // shows below.
        assertEquals(Integer.valueOf(0), first.textColorStrategy);
        assertTrue(first.preferHybridMode);
        assertEquals(0.25f, first.topPaddingPercentage, 0f);
        assertNull(run("unknown", 26, connection));
        List<ThemeEntity> byWallpaper = (List<ThemeEntity>) run("w", 27, connection);
        assertEquals(2, byWallpaper.size());
        assertNull(byWallpaper.get(1).textColorStrategy);
        // Code 25 deletes by id, leaving t2 as the only theme with wallpaper w.
        run("t1", 25, connection);
        assertEquals(1, ((List<?>) run("w", 27, connection)).size());
    }

    @Test
    public void workDatabaseCodesReadDependenciesAndStatuses() {
        WorkDatabase work = new WorkDatabase(RuntimeEnvironment.getApplication(), null);
        SQLiteDatabase db = work.getWritableDatabase();
        SqlConnection connection = new SqlConnection(db);
        String done = "00000000-0000-0000-0000-000000000001";
        String waiting = "00000000-0000-0000-0000-000000000002";
        String periodic = "00000000-0000-0000-0000-000000000003";
        // The three work rows differ in their state value and in the timing columns that the
        // status code later reads back.
        insert(db, "workspec", done, 2, new byte[0], 0, 0, 0, 0, 0L, 0L, 0L, 0, 0L, 0L, 0, Long.MAX_VALUE, 0);
        insert(db, "workspec", waiting, 0, new byte[]{1}, 2, 1, 1, 1, 0L, 0L, 0L, 0, 1000L, 5000L, 0, Long.MAX_VALUE, 0);
        insert(db, "workspec", periodic, 0, new byte[0], 0, 0, 0, 0, 100L, 3_600_000L, 600_000L, 1, 0L, 10_000L, 0, Long.MAX_VALUE, 3);
        // WorkManager dependency rows hold the work id and then its prerequisite id, so child
        // depends on both done and waiting.
        insert(db, "dependency", "child", done);
        insert(db, "dependency", "child", waiting);
        insert(db, "workname", "sync", waiting);
        insert(db, "workname", "sync", periodic);
        insert(db, "worktag", "a", waiting);
        insert(db, "worktag", "a", waiting);
        insert(db, "workprogress", waiting, new byte[]{7});
        insert(db, "SystemIdInfo", waiting);

        // done gives true from code 6, while child, which has no workspec row of its own, gives
        // false.
        assertEquals(true, run(done, 6, connection));
        assertEquals(false, run("child", 6, connection));
        // Code 7 looks up by prerequisite and returns the ids that depend on waiting.
        assertEquals(List.of("child"), run(waiting, 7, connection));
        assertEquals(false, run("child", 8, connection));
        // child, with two prerequisite rows, gives false from code 8; alone, with none, gives
        // true.
        assertEquals(true, run("alone", 8, connection));
        run(waiting, 24, connection);
        // Code 24 clears the SystemIdInfo row held for waiting, leaving the table empty.
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(db, "SystemIdInfo"));

        // Code 22 takes the WorkDatabase itself and gathers a status for each work named sync,
        // here waiting first and periodic second.
        List<WorkStatus> statuses = (List<WorkStatus>) run("sync", 22, work);
        assertEquals(2, statuses.size());
        WorkStatus backedOff = statuses.get(0);
        // The tag a was inserted twice for waiting but appears once, because tags are collected
        // into a set.
        assertEquals(Set.of("a"), backedOff.tags);
        assertEquals(7, backedOff.progress.bytes[0]);
        assertNull(backedOff.periodInfo);
        // The waiting row carries 1000 and 5000 in its later timing columns; the expected 7000 is
        // 5000 plus 2000, which is twice the 1000.
        assertEquals(5000L + 2000L, backedOff.nextScheduleTime);
        WorkStatus firstPeriod = statuses.get(1);
        // With no workprogress row, the status reuses the shared WorkData.EMPTY instance.
        assertSame(WorkData.EMPTY, firstPeriod.progress);
        assertEquals(600_000L, firstPeriod.periodInfo.flexDuration);
        // The periodic row holds 100, an interval of 3,600,000, a flex of 600,000 and a later
        // 10,000; the expected time is 10,000 plus 100 plus the interval less the flex, which is
        // 3,000,000, and its last column gives stop reason 3.
        assertEquals(10_000L + 100L + 3_000_000L, firstPeriod.nextScheduleTime);
        assertEquals(3, firstPeriod.stopReason);
        assertEquals(List.of(), run("none", 22, work));
    }

    /**
     * Some codes show their dialog themselves and others only configure the builder, so this shows
     * it when nothing has been shown yet, giving every code a dialog to inspect.
     */
    private static AlertDialog shown(int code, String argument) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogBuilder dialog = new DialogBuilder(activity);
        run(argument, code, dialog);
        if (dialog.dialog == null) {
            DialogBuilder.show(dialog);
        }
        return dialog.dialog;
    }

    private static String message(AlertDialog dialog) {
        return Shadows.shadowOf(dialog).getMessage().toString();
    }

    private static String button(AlertDialog dialog, int which) {
        return dialog.getButton(which).getText().toString();
    }

    @Test
    public void dialogCodesShowTheirTexts() {
        AlertDialog invalidFile = shown(9, "Backup");
        assertEquals("Backup", Shadows.shadowOf(invalidFile).getTitle().toString());
        assertEquals("The backup file is damaged.", message(invalidFile));
        assertEquals("Okay", button(invalidFile, DialogInterface.BUTTON_POSITIVE));
        assertEquals("The backup belongs to another account.", message(shown(10, "Backup")));

        AlertDialog extension = shown(11, "a.zip");
        assertEquals("Restore failed", Shadows.shadowOf(extension).getTitle().toString());
        CharSequence styled = Shadows.shadowOf(extension).getMessage();
        assertEquals("a.zip is not a backup file. Pick a file ending in .nlb.", styled.toString());
        // The message text is plain, but two StyleSpans mark parts of it, so the check goes
        // through Spanned.
        assertEquals(2, ((Spanned) styled).getSpans(0, styled.length(), StyleSpan.class).length);

        AlertDialog preview = shown(14, "me@example.org");
        assertEquals("me@example.org", ((TextView) preview.findViewById(bitpit.launcher.R.id.preview_label)).getText().toString());
        assertEquals("Great", button(preview, DialogInterface.BUTTON_POSITIVE));
        AlertDialog failed = shown(15, "Offline");
        assertEquals("Something went wrong", Shadows.shadowOf(failed).getTitle().toString());
        assertEquals("Offline", message(failed));

        AlertDialog gift = shown(18, "a month");
        assertEquals("You received a month.", message(gift));
        assertEquals("Maybe later", button(gift, DialogInterface.BUTTON_NEGATIVE));
        assertEquals("Unknown command: xyz", message(shown(19, "xyz")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmationBuilder confirmation = new ConfirmationBuilder(activity);
        // Confirmation code 12 uses its own builder and must leave the dialog showing, with the
        // argument placed inside the question.
        run("Monday", 12, confirmation);
        assertTrue(confirmation.dialog.isShowing());
        assertEquals("Restore backup", Shadows.shadowOf(confirmation.dialog).getTitle().toString());
        assertEquals("Restore the backup Monday?\n\nYour current home screen will be replaced.", message(confirmation.dialog));

        // Code 99 puts the URL into a dialog whose positive button opens it.
        AlertDialog ready = shown(99, "https://localhost/takeout");
        assertEquals("Open link", button(ready, DialogInterface.BUTTON_POSITIVE));
        ready.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are delivered through a message on the main looper, so the looper
        // must be idled before the started intent is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://localhost/takeout", opened.getDataString());
    }

    @Test
    public void editorPrefixAndUrlCodes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ValueEditor editor = new ValueEditor(context.getSharedPreferences("editor", Context.MODE_PRIVATE));
        run("x", 13, editor);
        // Code 13 stores the value as a JSON array under the ListKey name; parsing it back
        // confirms the stored string is real JSON.
        assertEquals("[\"x\"]", editor.preferences.getString(ListKey.INSTANCE.name, null));
        assertEquals("x", new JSONArray(editor.preferences.getString(ListKey.INSTANCE.name, null)).getString(0));

        // Code 23 appends the input to an argument of ab when the input is c, returns the input
        // a.b unchanged for ab, and returns the argument when it is abcd.
        assertEquals("abc", run("ab", 23, "c"));
        assertEquals("a.b", run("ab", 23, "a.b"));
        assertEquals("abcd", run("abcd", 23, "a.b"));

        UrlBuilder url = new UrlBuilder();
        run("id 1", 28, url);
        // The builder percent-encodes the argument's space as %20 in the last path segment.
        assertEquals("http://localhost:8080/api/request-takeout/id%201", url.build().toString());
    }
}
