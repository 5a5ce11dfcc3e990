/*
 * A stored row of the App table: an activity of a package in the profile with the given serial,
 * its flags and when it was stored.
 */
package app.core;

public final class AppRow {
    public final String packageName;
    public final String activityName;
    public final long serial;
    public final int flags;
    public final long timestamp;

    public AppRow(String packageName, String activityName, long serial, int flags, long timestamp) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.serial = serial;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
