/*
 * The model of the app list, over the app repository.
 */
package app.core;

public final class AppListModel {
    public final AppRepository apps;

    public AppListModel(AppRepository apps) {
        this.apps = apps;
    }
}
