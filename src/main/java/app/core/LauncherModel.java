/*
 * The launcher's model of apps, shortcuts and widgets, with what it is built from.
 */
package app.core;

import android.content.Context;

public final class LauncherModel {
    public final TaskRunner tasks;
    public final Context context;
    public final IconCache icons;
    public final PackageMonitor packages;
    public final ShortcutRepository shortcuts;
    public final WidgetRepository widgets;
    public final UserProfiles profiles;
    public final UsageTracker usage;

    /**
     * The constructor stores the eight collaborators as given, without null checks or any work of
     * its own. Because the fields are final, a model keeps the same collaborators for as long as
     * it lives.
     */
    public LauncherModel(TaskRunner tasks, Context context, IconCache icons, PackageMonitor packages, ShortcutRepository shortcuts, WidgetRepository widgets, UserProfiles profiles, UsageTracker usage) {
        this.tasks = tasks;
        this.context = context;
        this.icons = icons;
        this.packages = packages;
        this.shortcuts = shortcuts;
        this.widgets = widgets;
        this.profiles = profiles;
        this.usage = usage;
    }
}
