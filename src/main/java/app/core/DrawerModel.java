/*
 * The model of the app drawer, with its apps, folders and theme.
 */
package app.core;

public final class DrawerModel {
    public final AppRepository apps;
    public final FolderRepository folders;
    public final ThemeSettings theme;
    public final TaskRunner tasks;

    public DrawerModel(AppRepository apps, FolderRepository folders, ThemeSettings theme, TaskRunner tasks) {
        this.apps = apps;
        this.folders = folders;
        this.theme = theme;
        this.tasks = tasks;
    }
}
