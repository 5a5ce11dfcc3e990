/*
 * What a host offers to its controllers: registering and finding them by name, and restoring
 * their saved state.
 */
package app.core;

import android.os.Bundle;

public interface HostCallbacks {
    void registerController(String name, Controller controller);

    Controller findController(Class type, String name);

    void onRestore(Bundle savedInstanceState);
}
