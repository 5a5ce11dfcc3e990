/*
 * Unit checks for small helpers used across the launcher: a byte-capped input stream, packed and
 * value-equal identifiers, a byte-array interner, touch checks, JSON printing, callback runners
 * and platform wrappers. Each test builds its subject directly and asserts on the results.
 * Robolectric supplies the Android classes and the main looper that the posted callbacks run on.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.pm.ApplicationInfo;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Pair;
import android.view.MotionEvent;
import androidx.core.widget.NestedScrollView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import bitpit.launcher.util.io.LimitExceededException;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    @Test
    public void sizeLimitedStreamFailsPastLimit() throws IOException {
        // The source holds one byte more than the test reads in bulk, so the first 26214400 bytes
        // pass and the single read after them must cross the cap.
        SizeLimitedInputStream stream = new SizeLimitedInputStream(
                new BufferedInputStream(new ByteArrayInputStream(new byte[26214401])));
        byte[] buffer = new byte[26214400];
        int read = 0;
        // read may return fewer bytes than asked, so the loop advances its offset until the buffer
        // is full.
        while (read < buffer.length) {
            read += stream.read(buffer, read, buffer.length - read);
        }
        try {
            stream.read();
            fail();
        } catch (LimitExceededException expected) {
            // The count includes the byte that crossed the cap, so bytesRead stands one above the
            // bulk read when the exception is thrown.
            assertEquals(26214401L, stream.bytesRead);
        }
        // All 26214401 source bytes have been consumed by then, so the next read reports end of
        // stream.
        assertEquals(-1, stream.read());
    }

    @Test
    public void itemIdPacksSubIntoTopByte() {
        // The sub value 2 is shifted into the top byte, 2 << 24 = 33554432, and the id 5 is added
        // below it, giving 33554437; swapping the fields gives a different id, so equality depends
        // on their order.
        assertEquals(33554437, new ItemId(5, 2).hashCode());
        assertEquals(new ItemId(5, 2), new ItemId(5, 2));
        assertFalse(new ItemId(5, 2).equals(new ItemId(2, 5)));
    }

    @Test
    public void internerKeepsEqualCopyElseCanonical() {
        byte[] canonical = {1, 2};
        byte[] copy = {1, 2};
        byte[] other = {3};
        ByteArrayInterner interner = new ByteArrayInterner(canonical);
        // An array equal in content to the canonical one is returned as the caller's own copy; any
        // other content is replaced by the canonical array.
        assertSame(copy, interner.apply("k", copy));
        assertSame(canonical, interner.apply("k", other));
    }

    @Test
    public void touchChecks() {
        MotionEvent finite = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3f, 4f, 0);
        MotionEvent nan = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.NaN, 4f, 0);
        assertTrue(TouchPointerValidator.INSTANCE.isFinitePointer(finite, 0));
        // A NaN x coordinate fails the finite check for pointer 0.
        assertFalse(TouchPointerValidator.INSTANCE.isFinitePointer(nan, 0));
        assertTrue(ConsumingTouchListener.CONSUMING.onTouch(null, finite));
        // The CONSUMING instance reports this touch as handled, while an instance built with 1
        // leaves it unhandled.
        assertFalse(new ConsumingTouchListener(1).onTouch(null, finite));
    }

    @Test
    public void cornerSizeAndSessionDataValues() {
        // A size of 4 at density 2 gives 8 pixels; the 100 passed as the first argument does not
        // change the result here.
        assertEquals(8f, new CornerSize(4f).toPixels(100L, new ScreenDensity(2f)), 0f);
        assertEquals(new CornerSize(4f), new CornerSize(4f));
        assertFalse(new CornerSize(4f).equals(new CornerSize(5f)));
        AppData app = new AppData();
        OsData os = new OsData();
        DeviceData device = new DeviceData();
        StaticSessionData data = new StaticSessionData(app, os, device);
        assertEquals(data, new StaticSessionData(app, os, device));
        assertFalse(data.equals(new StaticSessionData(app, new OsData(), device)));
        // The hash takes the app hash xor 1000003, multiplies by 1000003 and xors the OS hash,
        // then multiplies again and xors the device hash, with int overflow wrapping.
        assertEquals((((app.hashCode() ^ 1_000_003) * 1_000_003 ^ os.hashCode()) * 1_000_003) ^ device.hashCode(),
                data.hashCode());
    }

    @Test
    public void jsonModelPrintsAsJson() {
        JsonModel text = new JsonModel() {
            @Override
            public String asString() {
                return "say \"hi\"";
            }
        };
        JsonModel number = new JsonModel() {
            @Override
            public long asLong() {
                return 42L;
            }
        };
        // toString prints whichever accessor the subclass overrides as JSON: a string is quoted
        // with its inner quotes escaped, numbers print bare, and a model that overrides nothing
        // prints null.
        assertEquals("\"say \\\"hi\\\"\"", text.toString());
        assertEquals("42", number.toString());
        assertEquals("7", new JsonModel() {
            @Override
            public int asInt() {
                return 7;
            }
        }.toString());
        assertEquals("null", new JsonModel() {}.toString());
    }

    @Test
    public void callbacksReachTheirTargets() {
        List<Object> seen = new ArrayList<>();
        DispatchPayload payload = new DispatchPayload();
        // The task hands its payload unchanged to the consumer it was given.
        new DispatchTask(seen::add, payload, 3).run();
        assertSame(payload, seen.get(0));

        ActionArgs args = new ActionArgs();
        ActionComponent component = new ActionComponent(new ActionDispatcher());
        ActionCallback callback = (index, got) -> seen.add(index);
        // With mode 0 the callback runs on the spot with the pair's index 7.
        new ActionRunnable(new ActionTargetHolder(component), new Pair<>(7, args), callback, 0).run();
        assertEquals(7, seen.get(1));
        // With mode 1 the call is posted instead, so nothing new is seen until the main looper is
        // idled.
        new ActionRunnable(new ActionTargetHolder(component), new Pair<>(8, args), callback, 1).run();
        assertEquals(2, seen.size());
        ShadowLooper.idleMainLooper();
        assertEquals(8, seen.get(2));

        TimeConfig config = new TimeConfig();
        // The property reads and writes the hour held by the config object.
        HourProperty.INSTANCE.set(config, 9);
        assertEquals(9, HourProperty.INSTANCE.get(config));

        DataNode node = new DataNode(12L);
        NodeWrapper wrapper = new NodeWrapper(node);
        // accept passes the wrapped node itself to the consumer, and getSize reports the node's
        // 12.
        wrapper.accept(seen::add);
        assertSame(node, seen.get(3));
        assertEquals(12L, wrapper.getSize());
    }

    @Test
    public void platformHelpers() {
        NestedScrollView scroller = new NestedScrollView(RuntimeEnvironment.getApplication());
        LayoutHelper.setFrameVelocity(scroller, 3f);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain("ab", 0, 2, new TextPaint(), 100);
        builder.setUseBoundsForWidth(true);
        // disableBoundsForWidth turns off a flag set to true just before, so the built layout
        // shows the helper's effect.
        LayoutHelper.disableBoundsForWidth(builder);
        assertFalse(builder.build().getUseBoundsForWidth());
        ApplicationInfo info = new ApplicationInfo();
        info.isArchived = true;
        assertTrue(LayoutHelper.isArchivedApp(info));
        // The compat wrapper picks the Api34Backend singleton on the platform level this test runs
        // under.
        assertSame(Api34Backend.INSTANCE, new PlatformCompat().backend);
        try {
            ThrowingConverter.INSTANCE.apply("v", null);
            fail();
        } catch (IllegalArgumentException expected) {
            // The converter rejects the value with an IllegalArgumentException whose message ends
            // in that value.
            assertTrue(expected.getMessage().endsWith("v"));
        }
    }
}
