/*
 * The live launcher activities and the profiles they were read from.
 */
package app.core;

import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.List;

public final class ActivitiesAndUsers {
    public final List<LauncherActivityInfo> activities;
    public final List<UserHandle> users;

    public ActivitiesAndUsers(List<LauncherActivityInfo> activities, List<UserHandle> users) {
        this.activities = activities;
        this.users = users;
    }
}
