/*
 * Hosts a set of named controllers and forwards activity lifecycle events to them. Controllers are
 * stored by name in a ControllerRegistry map through registerController and fetched by name and
 * class through findController. onCreate and onRestore hand the saved Bundle to the registry.
 * onStart, onResume and onPause each set stateChanged, store a numeric state in the registry (3, 2
 * and 4), then call the matching method on every registered controller. onActivityResult reaches
 * every controller after the superclass has handled it.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class HostActivity extends BaseHost implements HostCallbacks {
    public static final WeakHashMap instances = new WeakHashMap();
    public final ControllerRegistry controllers = new ControllerRegistry(19, (byte) 0);

    @Override
    public final Activity getActivity() {
        // Returns null until an activity node is attached; otherwise the node's host is cast to
        // ActivityHostImpl.
        ActivityNode activityNode = this.activityNode;
        if (activityNode == null) {
            return null;
        }
        return (ActivityHostImpl) activityNode.host;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public final Controller findController(Class type, String name) {
        // Class.cast throws ClassCastException if the controller stored under name is not an
        // instance of type, while a null entry from the map passes through as null.
        return (Controller) type.cast(this.controllers.map.get(name));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Controller controller : this.controllers.map.values()) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.controllers.initialize(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Records state 5 without calling any controller, unlike the other lifecycle methods.
        this.stateChanged = true;
        this.controllers.state = 5;
    }

    @Override
    public final void onPause() {
        this.stateChanged = true;
        this.controllers.state = 4;
        Iterator it = this.controllers.map.values().iterator();
        while (it.hasNext()) {
            ((Controller) it.next()).onPause();
        }
    }

    @Override
    public final void onResume() {
        this.stateChanged = true;
        this.controllers.state = 2;
        Iterator it = this.controllers.map.values().iterator();
        while (it.hasNext()) {
            ((Controller) it.next()).onResume();
        }
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        this.controllers.restoreState(savedInstanceState);
    }

    @Override
    public final void onStart() {
        this.stateChanged = true;
        this.controllers.state = 3;
        Iterator it = this.controllers.map.values().iterator();
        while (it.hasNext()) {
            ((Controller) it.next()).onStart();
        }
    }

    @Override
    public final void registerController(String name, Controller controller) {
        this.controllers.register(name, controller);
    }
}
