package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;
import bitpit.launcher.util.io.LimitedInputStream$LimitExceededException;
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
        SizeLimitedInputStream stream = new SizeLimitedInputStream(
                new BufferedInputStream(new ByteArrayInputStream(new byte[26214401])));
        byte[] buffer = new byte[26214400];
        int read = 0;
        while (read < buffer.length) {
            read += stream.read(buffer, read, buffer.length - read);
        }
        try {
            stream.read();
            fail();
        } catch (LimitedInputStream$LimitExceededException expected) {
            assertEquals(26214401L, stream.bytesRead);
        }
        assertEquals(-1, stream.read());
    }

    @Test
    public void itemIdPacksSubIntoTopByte() {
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
        assertSame(copy, interner.apply("k", copy));
        assertSame(canonical, interner.apply("k", other));
    }

    @Test
    public void touchChecks() {
        MotionEvent finite = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3f, 4f, 0);
        MotionEvent nan = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.NaN, 4f, 0);
        assertTrue(TouchPointerValidator.INSTANCE.isFinitePointer(finite, 0));
        assertFalse(TouchPointerValidator.INSTANCE.isFinitePointer(nan, 0));
        assertTrue(ConsumingTouchListener.CONSUMING.onTouch(null, finite));
        assertFalse(new ConsumingTouchListener(1).onTouch(null, finite));
    }
}
