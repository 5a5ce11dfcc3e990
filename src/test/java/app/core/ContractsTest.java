/*
 * Checks several small contracts across unrelated helper types: the analytics reporter's
 * suppression switch, a binder answering under its interface descriptor, the DatabaseSnapshot read
 * of the save-system database, a session factory wrapping its request, continuation frames storing
 * results and calling back, and two holder fallbacks. Each test builds its own objects and asserts
 * only on their public fields and return values, so no test depends on another's state.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import bitpit.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    @Test
    public void analyticsQueuesUnlessSuppressed() {
        // The reporter reads the same settings object it was given, so flipping suppressed between
        // the two calls lets only the first event reach the tracker's queue.
        ReporterSettings settings = new ReporterSettings();
        EventTracker tracker = new EventTracker(new EventClient());
        AnalyticsReporter reporter = new AnalyticsReporter(new DefaultReporterHost(settings), tracker);
        reporter.logEvent("open", "drawer");
        settings.suppressed = true;
        reporter.logEvent("close", "drawer");
        EventTask task = tracker.client.queue.tasks.getFirst();
        assertEquals(1, tracker.client.queue.tasks.size());
        assertEquals("open", task.name);
        assertEquals("drawer", task.value);
    }

    @Test
    public void identityCallbacksAttachUnderDescriptor() {
        // A binder built with empty result callbacks is expected to return itself both from
        // queryLocalInterface under this descriptor string and from asBinder.
        IdentityCredentialCallbacks binder = new IdentityCredentialCallbacks(new ResultCallbacks() {});
        assertSame(binder, binder.queryLocalInterface(
                "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks"));
        assertSame(binder, binder.asBinder());
    }

    @Test
    public void snapshotReadsTheDatabase() {
        // A null name gives an in-memory database, so each run starts from the empty tables made
        // by onCreate.
        Database db = new Database(RuntimeEnvironment.getApplication(), null);
        SQLiteDatabase sql = db.getWritableDatabase();
        // The expectations read snapshot.entries as all 12 record rows (entries[11] is r12),
        // records as only 10 of them, and extra as the two rows of the entries table.
        for (int i = 1; i <= 12; i++) {
            sql.execSQL("INSERT INTO records (id, name) VALUES (?, ?)", new Object[]{i, "r" + i});
        }
        sql.execSQL("INSERT INTO sessions (name) VALUES ('s')");
        // Rows split by kind: the single kind-0 row (5 to 9) is expected as the only primary
        // range, and the first secondary range starts at 0, which is the (1, 0, 3) row inserted
        // second, so secondary ranges do not come back in insertion order.
        sql.execSQL("INSERT INTO ranges VALUES (0, 5, 9), (1, 1, 2), (1, 0, 3)");
        sql.execSQL("INSERT INTO entries (name) VALUES ('e1'), ('e2')");
        DatabaseSnapshot snapshot = new DatabaseSnapshot(db);
        assertEquals(12, snapshot.recordCount);
        assertEquals(12, snapshot.entries.length);
        assertEquals("r12", snapshot.entries[11].name);
        assertEquals(10, snapshot.records.size());
        assertEquals(1, snapshot.sessions.size());
        assertEquals(1, snapshot.primaryRanges.length);
        assertEquals(9L, snapshot.primaryRanges[0].end);
        assertEquals(0L, snapshot.secondaryRanges[0].start);
        assertEquals(2, snapshot.extra.size());
    }

    @Test
    public void sessionFactoryWrapsRequest() {
        // The anonymous factory supplies only createPageSource; createSession is inherited and is
        // expected to return a SessionResult of kind 5 whose request points back to this factory
        // with the given id and flags 22.
        SessionSourceFactory factory = new SessionSourceFactory() {
            @Override
            public PageSource createPageSource(String sessionId) {
                return new PageSource() {};
            }
        };
        SessionResult result = (SessionResult) factory.createSession("id", "name");
        assertEquals(5, result.kind);
        assertSame(factory, result.request.factory);
        assertEquals("id", result.request.sessionId);
        assertEquals(22, result.request.flags);
    }

    @Test
    public void framesStoreResultFlagAndCallBack() {
        // Every frame type gets a callback that appends the frame it is handed, so the final list
        // shows each resume passed its own frame back, in call order.
        List<Object> calls = new ArrayList<>();
        CoroutineStep step = new CoroutineStep((in, frame) -> calls.add(frame), null);
        step.resumeStep("a");
        ResumableFrame frame = new ResumableFrame((key, f) -> calls.add(f), null);
        frame.resumeStep("b");
        OwnerContinuation owner = new OwnerContinuation((v, c) -> calls.add(c), null);
        owner.resumeWith("c");
        Owner2Continuation owner2 = new Owner2Continuation((v, c) -> calls.add(c), null);
        owner2.resumeWith("d");
        SuspendableCall call = new SuspendableCall(calls::add, null);
        call.resume("e");
        assertEquals(List.of(step, frame, owner, owner2, call), calls);
        assertEquals("a", step.result);
        // After resuming, each label, and flags for SuspendableCall, is expected to be negative,
        // while step keeps its result and call keeps its value.
        assertTrue(step.label < 0 && frame.label < 0 && owner.label < 0 && owner2.label < 0 && call.flags < 0);
        assertEquals("e", call.value);

        // execute wires the task to a callback that receives the result; resumeStep is then
        // expected to return true, mark the task done and pass r through to calls.
        SuspendTask task = new SuspendTask(null);
        TaskScope scope = new TaskScope();
        SuspendOps.execute(task, (s, r) -> calls.add(r), false, false, scope);
        assertEquals(true, task.resumeStep("r"));
        assertTrue(task.done);
        assertEquals("r", calls.get(calls.size() - 1));
    }

    @Test
    public void holdersFallBack() {
        // The provider lambda ignores the uri and second argument and returns its array, and
        // PassthroughRequest is expected to keep the same request instance.
        Item[] items = {new Item()};
        UriProvider provider = () -> items;
        assertArrayEquals(items, provider.getItemsForUri(Uri.parse("content://x"), null));
        Request request = new Request();
        assertSame(request, new PassthroughRequest(request).request);
    }
}
