/*
 * Controllers by name, in registration order, with the host's lifecycle state. Each controller's
 * saved state is the Bundle kept under its name in the host's saved state.
 */
package app.core;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class ControllerRegistry {
    public final LinkedHashMap<String, Controller> map;
    /** The host's lifecycle state: 3 started, 2 resumed, 4 paused, 5 destroyed. */
    public int state;

    public ControllerRegistry(int capacity, byte marker) {
        this.map = new LinkedHashMap<>(capacity);
    }

    public void register(String name, Controller controller) {
        this.map.put(name, controller);
    }

    public void initialize(Bundle savedInstanceState) {
        for (java.util.Map.Entry<String, Controller> entry : this.map.entrySet()) {
            entry.getValue().onCreate(savedStateOf(savedInstanceState, entry.getKey()));
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        for (java.util.Map.Entry<String, Controller> entry : this.map.entrySet()) {
            entry.getValue().onRestoreState(savedStateOf(savedInstanceState, entry.getKey()));
        }
    }

    private static Bundle savedStateOf(Bundle savedInstanceState, String name) {
        return savedInstanceState != null ? savedInstanceState.getBundle(name) : null;
    }
}
