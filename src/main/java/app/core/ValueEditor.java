/*
 * Edits values kept in SharedPreferences: put holds a value under its key until commit writes the
 * held values. Lists are kept as JSON arrays.
 */
package app.core;

import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValueEditor {
    public final SharedPreferences preferences;
    private final Map<String, String> pending = new LinkedHashMap<>();

    public ValueEditor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void put(ListKey key, List<String> value) {
        this.pending.put(key.name, new JSONArray(value).toString());
    }

    /** Writes the held values and forgets them; false when writing failed. */
    public boolean commit() {
        SharedPreferences.Editor editor = this.preferences.edit();
        for (Map.Entry<String, String> entry : this.pending.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        this.pending.clear();
        return editor.commit();
    }
}
