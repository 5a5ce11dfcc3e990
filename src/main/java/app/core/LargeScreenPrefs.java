/*
 * The large-screen layout settings, kept current by listening for changes to their keys.
 */
package app.core;

import android.content.SharedPreferences;

public final class LargeScreenPrefs implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_USE_TWO_COLUMN_LAYOUT = "bitpit.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN";
    public static final String KEY_HOME_WIDGET_TWO_COLUMNS = "bitpit.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN";
    /**
     * Both flags stay false until a change to their key is reported, because nothing here reads
     * the stored values at the start.
     */
    public boolean useTwoColumnLayout;
    public boolean homeWidgetTwoColumns;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Other keys are ignored, and a key with no stored value reads as true.
        if (KEY_USE_TWO_COLUMN_LAYOUT.equals(key)) {
            this.useTwoColumnLayout = preferences.getBoolean(key, true);
        } else if (KEY_HOME_WIDGET_TWO_COLUMNS.equals(key)) {
            this.homeWidgetTwoColumns = preferences.getBoolean(key, true);
        }
    }
}
