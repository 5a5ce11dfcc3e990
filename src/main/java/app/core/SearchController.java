/*
 * The search controller as the service scope builds it: it holds its settings, preferences, task
 * runner, search index and search history.
 */
package app.core;

import android.content.SharedPreferences;

public final class SearchController {
    public final SettingsStore settings;
    public final SharedPreferences preferences;
    public final TaskRunner tasks;
    public final SearchIndex index;
    public final SearchHistory history;

    public SearchController(SettingsStore settings, SharedPreferences preferences, TaskRunner tasks, SearchIndex index, SearchHistory history) {
        this.settings = settings;
        this.preferences = preferences;
        this.tasks = tasks;
        this.index = index;
        this.history = history;
    }
}
