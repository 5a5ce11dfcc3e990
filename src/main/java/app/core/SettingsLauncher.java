/*
 * Starts settings screens from its host context.
 */
package app.core;

import android.content.Context;

public final class SettingsLauncher {
    public final Context host;

    public SettingsLauncher(Context host) {
        this.host = host;
    }
}
