/*
 * Tests PayloadHandler, whose behaviour depends on the number or object it is built with: parsing
 * boxed WebVTT cues, releasing, dispatching and cancelling task lists, creating typefaces,
 * providing a backend and a database, launching settings, running scheduled work, awaiting a
 * latch, forwarding errors, draining posted work, reflective instantiation, error-site logging and
 * splitting text by a pattern. box and text build length-prefixed byte boxes for the parser. Each
 * test builds fresh handlers; only Robolectric's shadow services are shared between calls.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayloadHandlerTest {
    /**
     * Writes a 4-byte big-endian total size (8 header bytes plus the body), a 4-character ASCII
     * type, then the children's bytes in order; a payl box holding "second" is 8 + 6 = 14 bytes
     * with size 14.
     */
    private static byte[] box(String type, byte[]... children) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] child : children) {
            body.writeBytes(child);
        }
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(body.toByteArray()).array();
    }

    private static byte[] text(String type, String content) {
        return box(type, content.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void parsesBoxedWebVttCues() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Two leading bytes are written and parsing starts at offset 2 with length minus 2, so the
        // test checks that the offset is honoured.
        data.writeBytes(new byte[]{9, 9});
        data.writeBytes(box("vttc", text("sttg", "position:10%,line-left line:0 align:start size:50%"), text("payl", " <b>Hi</b> &amp; bye ")));
        // A free box between the cues is expected to be skipped, leaving two cues in a single
        // ParsedCues result.
        data.writeBytes(text("free", "skipped"));
        data.writeBytes(box("vttc", text("payl", "second")));
        byte[] bytes = data.toByteArray();
        List<ParsedCues> results = new ArrayList<>();

        new PayloadHandler(21).parse(bytes, 2, bytes.length - 2, new ParseOptions(), results::add);

        assertEquals(1, results.size());
        List<SubtitleCue> cues = results.get(0).cues;
        assertEquals(2, cues.size());
        SubtitleCue first = cues.get(0);
        // The payload is expected to be trimmed, to have &amp; decoded to &, and to have <b>
        // turned into a bold StyleSpan over its first two characters.
        assertEquals("Hi & bye", first.text.toString());
        StyleSpan[] bold = ((Spanned) first.text).getSpans(0, 2, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0.1f, first.position, 1e-6f);
        assertEquals(0f, first.line, 0f);
        assertEquals(SubtitleCue.LINE_NUMBER, first.lineType);
        assertEquals("start", first.align);
        assertEquals(0.5f, first.size, 1e-6f);
        SubtitleCue second = cues.get(1);
        assertEquals("second", second.text.toString());
        assertEquals(0.5f, second.position, 0f);
        assertTrue(Float.isNaN(second.line));
        assertEquals("center", second.align);

        // Six bytes declare a size of 8 but the 8-byte header is cut off after two type bytes, so
        // the parser throws IllegalStateException.
        byte[] truncated = {0, 0, 0, 8, 'v', 't'};
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> new PayloadHandler(21).parse(truncated, 0, truncated.length, null, results::add));
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", error.getMessage());
    }

    @Test
    public void releasesDispatchesAndCancelsTasks() {
        Task[] tasks = {new Task(), new Task()};
        // Built from an array, the handler is expected to give each task its index and the DIRECT
        // executor; releaseAll marks tasks RELEASED, and once a task's counter is set to 1 it
        // throws instead.
        PayloadHandler released = new PayloadHandler(tasks);
        assertEquals(1, tasks[1].index);
        assertSame(TaskDispatchers.DIRECT, tasks[1].executor);
        released.releaseAll();
        assertEquals(TaskState.RELEASED, tasks[0].state);
        tasks[1].counter = 1;
        assertThrows(IllegalStateException.class, released::releaseAll);

        // With 7 the payload is a TaskList; dispatchAll cancels each slot's handle with
        // CancelReason.DEFAULT and empties the list.
        PayloadHandler dispatched = new PayloadHandler(7);
        TaskList list = (TaskList) dispatched.payload;
        Cancellable a = new Cancellable(list);
        list.add(new TaskSlot(a));
        dispatched.dispatchAll();
        assertEquals(CancelReason.DEFAULT, a.reason);
        assertEquals(0, list.size);

        CancellationException cause = new CancellationException("stop");
        // cancel is expected to hand the same exception to every one of the twenty handles,
        // through the last, and leave the list empty.
        for (int i = 0; i < 20; i++) {
            list.add(new TaskSlot(new Cancellable(list)));
        }
        Cancellable last = ((TaskSlot) list.items[19]).handle;
        dispatched.cancel(cause);
        assertSame(cause, last.reason);
        assertEquals(0, list.size);

        // This handle is built over a separate TaskList rather than list, and cancel is then
        // expected to throw with the uncancelled requests present message.
        list.add(new TaskSlot(new Cancellable(new TaskList(new TaskSlot[1]))));
        assertEquals("uncancelled requests present",
                assertThrows(IllegalStateException.class, () -> dispatched.cancel(cause)).getMessage());
    }

    @Test
    public void createsTypefacesFromFontResources() {
        // Given a Context the handler builds typefaces from font resources: the bold resource
        // yields one with or without a 'wght' 700 variation, and resource id 0 yields null.
        PayloadHandler fonts = new PayloadHandler(RuntimeEnvironment.getApplication());
        Typeface plain = fonts.createTypeface(FontFactory.create(bitpit.launcher.R.font.nunito_sans_bold, TextWeight.BOLD, 0));
        assertNotNull(plain);
        FontSpec varied = new FontSpec(bitpit.launcher.R.font.nunito_sans_bold, TextWeight.BOLD, 0,
                new VariationSettings(List.of("'wght' 700")));
        assertNotNull(fonts.createTypeface(varied));
        assertNull(fonts.createTypeface(FontFactory.create(0, TextWeight.BOLD, 0)));
    }

    @Test
    public void providesActsAndWaitsByPayload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 10 with a ContextHolder is expected to provide an EventBackend; 1 with a Provider
        // returning the context provides an EventDatabase under the datatransport events name at
        // its schema version.
        assertTrue(new PayloadHandler(10, new ContextHolder(context)).get() instanceof EventBackend);
        EventDatabase database = (EventDatabase) new PayloadHandler(1, (Provider) () -> context).get();
        assertEquals("com.google.android.datatransport.events", database.getDatabaseName());
        assertEquals(EventDatabase.SCHEMA_VERSION, database.getWritableDatabase().getVersion());

        EntryManager manager = new EntryManager() {
            public boolean supports(ListEntry entry) { return true; }
            public void bind(ListEntry entry, ActionHolder holder, boolean animate) { }
            public boolean isSameAs(EntryManager other) { return true; }
        };
        // The target needs an attached ActionHolder; 2 with a SettingsLauncher then opens the
        // app-details settings screen for package bitpit.launcher.
        BoundItem target = new BoundItem(new ItemModel(null, new Bundle(), 0), manager, 0, 0, null, null);
        target.attachEntry(new ActionHolder(new View(context), null, 0, 0));
        new PayloadHandler(2, new SettingsLauncher(context)).onAction(new ActionContext(), target);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:bitpit.launcher", started.getData().toString());

        // The scheduler posts to the main looper, so the work has not run after onAction with 0;
        // it runs only once idleMainLooper processes the queue.
        Scheduler scheduler = new Scheduler(new HandlerDispatcher(new Handler(Looper.getMainLooper())));
        List<String> ran = new ArrayList<>();
        scheduler.schedule(() -> ran.add("work"));
        new PayloadHandler(0, new SchedulerHolder(scheduler)).onAction(new ActionContext(), target);
        assertEquals(List.of(), ran);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("work"), ran);

        // The latch is counted down first so await returns at once; after failure is set, await is
        // expected to rethrow that IOException.
        AwaitState state = new AwaitState(new CountDownLatch(1));
        state.scheduler.countDown();
        new PayloadHandler(0, state).await();
        state.failure = new IOException("broken");
        assertEquals("broken", assertThrows(IOException.class, () -> new PayloadHandler(0, state).await()).getMessage());

        List<Exception> errors = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException();
        // With an ErrorSink as payload, onError hands the exception straight to it.
        new PayloadHandler(0, (ErrorSink) errors::add).onError(failure);
        assertEquals(List.of(failure), errors);

        NodeOwner owner = new NodeOwner();
        // Work posted to the NodeOwner runs when drain is called through an ActivityNode,
        // appending after the earlier scheduled work.
        owner.post(() -> ran.add("drained"));
        new PayloadHandler(0, new ActivityNode(null, owner)).drain();
        assertEquals(List.of("work", "drained"), ran);
    }

    /**
     * The public no-argument constructor always throws, so newInstance is expected to surface
     * UnsupportedOperationException itself rather than a reflection wrapper.
     */
    public static final class Thrower {
        public Thrower() {
            throw new UnsupportedOperationException("no");
        }
    }

    @Test
    public void instantiatesLogsAndIterates() throws Exception {
        // With a Constructor payload, newInstance calls it; StringBuilder's empty constructor
        // yields an empty string.
        assertEquals("", new PayloadHandler(0, StringBuilder.class.getConstructor()).newInstance().toString());
        assertThrows(UnsupportedOperationException.class,
                () -> new PayloadHandler(0, Thrower.class.getConstructor()).newInstance());
        // getVersion is expected to be 2, and setDelegate and getDelegate round-trip the same
        // object.
        assertEquals(2, new PayloadHandler(0).getVersion());
        Delegate delegate = new Delegate() {
        };
        PayloadHandler holder = new PayloadHandler(0);
        holder.setDelegate(delegate);
        assertSame(delegate, holder.getDelegate());

        // System.err is swapped for a buffer and restored in finally, so the printed line can be
        // checked without the redirect leaking into later tests.
        java.io.PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(printed, true));
        try {
            // logErrorSite is expected to print the site as class.method:line in brackets after
            // "logging error", then the message; a record with no stack element throws
            // IllegalStateException.
            PayloadHandler.logErrorSite("boom", new ErrorRecord(1_500_000_000L, new StackTraceElement("a.B", "run", "B.java", 12)));
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString(), printed.toString().trim().endsWith(": logging error [a.B.run:12]: boom"));
        assertThrows(IllegalStateException.class, () -> PayloadHandler.logErrorSite("boom", new ErrorRecord(0, null)));

        // Splitting on runs of two or more newlines, with trailing newlines at the end, gives
        // three pieces and no empty last piece.
        Iterator iterator = new PayloadHandler(0).iterate(new CueSpec(Pattern.compile("\n\n+")), "one\n\ntwo\n\n\nthree\n\n");
        List<String> pieces = new ArrayList<>();
        iterator.forEachRemaining(piece -> pieces.add(piece.toString()));
        assertEquals(List.of("one", "two", "three"), pieces);
    }
}
