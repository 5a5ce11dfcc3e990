/*
 * Tests the activity host and its registered controllers, BoundItem's tap routing, binding and
 * comparison, and ImageSwapListener's end-of-animation swap. Recorder, Entry and Manager are small
 * fakes that log calls or return fixed answers. The first test drives a real ActivityHostImpl
 * through its lifecycle with an ActivityController and checks both the host's state number and the
 * order in which each controller saw its callbacks; the other tests build items and listeners
 * directly on plain views.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostAndItemsTest {
    /**
     * Logs each callback as a string; bundle callbacks log the value under k, or null, so the log
     * shows which saved state each controller was handed.
     */
    static final class Recorder implements Controller {
        final List<String> calls = new ArrayList<>();

        public void onCreate(Bundle saved) { calls.add("create " + (saved == null ? null : saved.getString("k"))); }
        public void onRestoreState(Bundle saved) { calls.add("restore " + (saved == null ? null : saved.getString("k"))); }
        public void onStart() { calls.add("start"); }
        public void onResume() { calls.add("resume"); }
        public void onPause() { calls.add("pause"); }
        public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result " + requestCode); }
    }

    @Test
    public void hostForwardsLifecycleToEveryController() {
        ActivityController<ActivityHostImpl> driver = Robolectric.buildActivity(ActivityHostImpl.class);
        ActivityHostImpl activity = driver.get();
        HostActivity host = activity.host;
        Recorder a = new Recorder();
        Recorder b = new Recorder();
        // Both controllers are registered before create, and saved holds a bundle only under key
        // a, so a is expected to see va and b to see null.
        host.registerController("a", a);
        host.registerController("b", b);
        Bundle saved = new Bundle();
        Bundle ofA = new Bundle();
        ofA.putString("k", "va");
        saved.putBundle("a", ofA);
        // getActivity is null until the activity is created and returns that activity afterwards.
        assertNull(host.getActivity());

        driver.create(saved).start();
        // The host's state number is expected to be 3 after start, 2 after resume, 4 after pause
        // and 5 after destroy.
        assertEquals(3, host.controllers.state);
        assertSame(activity, host.getActivity());
        driver.restoreInstanceState(saved).resume();
        assertEquals(2, host.controllers.state);
        activity.onActivityResult(7, 0, null);
        driver.pause();
        assertEquals(4, host.controllers.state);
        driver.destroy();
        assertEquals(5, host.controllers.state);
        assertTrue(host.stateChanged);

        // Both logs end at pause because Recorder records nothing for destroy, and the result
        // callback reaches every controller with the same request code 7.
        assertEquals(List.of("create va", "start", "restore va", "resume", "result 7", "pause"), a.calls);
        assertEquals(List.of("create null", "start", "restore null", "resume", "result 7", "pause"), b.calls);
        assertSame(b, host.findController(Recorder.class, "b"));
        assertNull(host.findController(Recorder.class, "c"));
        // findController casts to the requested class, so asking for key a as ActivityHostImpl
        // throws ClassCastException, while an unknown key returns null.
        assertThrows(ClassCastException.class, () -> host.findController(ActivityHostImpl.class, "a"));
    }

    static final class Entry implements ListEntry {
    }

    /**
     * supports returns a fixed answer and isSameAs compares identity, so two separately built
     * Managers are never the same.
     */
    static final class Manager implements EntryManager {
        final boolean supported;
        final List<Object> bound = new ArrayList<>();

        Manager(boolean supported) { this.supported = supported; }
        public boolean supports(ListEntry entry) { return supported; }
        public void bind(ListEntry entry, ActionHolder holder, boolean animate) { bound.add(entry); bound.add(holder); }
        public boolean isSameAs(EntryManager other) { return other == this; }
    }

    @Test
    public void boundItemRoutesTapsBindsAndCompares() {
        Context context = RuntimeEnvironment.getApplication();
        Entry info = new Entry();
        ItemModel owner = new ItemModel(info, new Bundle(), 3);
        Manager manager = new Manager(true);
        List<Object> actions = new ArrayList<>();
        List<View> interactions = new ArrayList<>();
        // The action callback records the entry and launch origin it is handed, which lets the
        // test see where a tap was routed.
        BoundItem item = new BoundItem(owner, manager, 0, 3, new Entry(),
                (entry, source, view, origin) -> { actions.add(entry); actions.add(origin); });
        View button = new View(context);
        View other = new View(context);
        ActionHolder holder = new ActionHolder(new View(context), button, 1, 2);

        // accepts is expected to be true for 16 and false for 15, and false for any value when the
        // manager does not support the entry.
        assertTrue(item.accepts(16));
        assertFalse(item.accepts(15));
        assertFalse(new BoundItem(owner, new Manager(false), 0, 3, new Entry(), null).accepts(16));

        // A tap on the holder's button view goes to the action callback with the owner's entry and
        // LaunchOrigin.HOME, not to the interaction listener; any other view goes to the listener,
        // so each list gets exactly one call.
        item.onBind((source, view) -> interactions.add(view), holder, button);
        item.onBind((source, view) -> interactions.add(view), holder, other);
        assertEquals(List.of(info, LaunchOrigin.HOME), actions);
        assertEquals(List.of(other), interactions);

        // attachEntry stores the item in the ActionHolder and binds the owner's entry, not the
        // item's own new Entry; a plain ItemHolder is rejected with IllegalArgumentException.
        item.attachEntry(holder);
        assertSame(item, holder.item);
        assertEquals(List.of(info, holder), manager.bound);
        assertThrows(IllegalArgumentException.class, () -> item.attachEntry(new ItemHolder(other, 0, 0)));

        ShadowLog.clear();
        // Binding a plain ItemHolder is logged rather than thrown, and the logged message carries
        // that holder's two numbers, 4 and 5.
        item.onBind(null, new ItemHolder(other, 4, 5), other);
        assertTrue(ShadowLog.getLogs().get(0).throwable.getMessage().startsWith("Vh at AP:4|LP:5 should be NPVh"));

        // setPosition writes through to the owner model.
        item.setPosition(9);
        assertEquals(9, owner.getPosition());
        // isSameContent is expected to be true for another item over the same owner and manager
        // even with different numbers and entry, and false with a different Manager or a
        // non-BoundItem.
        assertTrue(item.isSameContent(new BoundItem(owner, manager, 1, 0, new Entry(), null)));
        assertFalse(item.isSameContent(new BoundItem(owner, new Manager(true), 1, 0, new Entry(), null)));
        assertFalse(item.isSameContent(owner));
        // Using a BoundItem as the owner of another BoundItem is rejected with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new BoundItem(item, manager, 0, 0, info, null));
    }

    @Test
    public void imageSwapSetsTheBackDrawableAndEndsOnlyPendingState() {
        Context context = RuntimeEnvironment.getApplication();
        ColorDrawable back = new ColorDrawable(0xFF00FF00);
        FloatingActionButton button = new FloatingActionButton(context);
        // A holder in PendingState is expected to move to IdleState.INSTANCE when the swap ends,
        // while a holder with any other value keeps it.
        StateHolder pending = new StateHolder(new PendingState());
        new ImageSwapListener(pending, button, back, 2).onAnimationEnd(null);
        assertSame(back, button.getDrawable());
        assertSame(IdleState.INSTANCE, pending.getState());

        ImageView plain = new ImageView(context);
        StateHolder busy = new StateHolder("busy");
        new ImageSwapListener(busy, plain, back, 0).onAnimationEnd(null);
        assertSame(back, plain.getDrawable());
        assertEquals("busy", busy.getState());
        // With 5 as the last argument and a plain ImageView, onAnimationEnd throws
        // ClassCastException, whereas 2 with a FloatingActionButton and 0 with an ImageView both
        // succeed.
        assertThrows(ClassCastException.class, () -> new ImageSwapListener(busy, plain, back, 5).onAnimationEnd(null));
    }
}
