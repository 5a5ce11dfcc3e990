/*
 * The launcher activities of every profile of the user.
 */
package app.core;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

public final class LauncherActivities {
    public final LauncherApps launcherApps;
    public final UserManager userManager;

    public LauncherActivities(LauncherApps launcherApps, UserManager userManager) {
        this.launcherApps = launcherApps;
        this.userManager = userManager;
    }

    /**
     * Gathers the launchable activities of each user profile into one list, profile by profile in
     * the order UserManager returns them, and returns that list together with the profiles.
     */
    public ActivitiesAndUsers activitiesAndUsers() {
        List<UserHandle> users = this.userManager.getUserProfiles();
        List<LauncherActivityInfo> activities = new ArrayList<>();
        for (UserHandle user : users) {
            // A null package name asks LauncherApps for the activities of every package in that
            // profile.
            activities.addAll(this.launcherApps.getActivityList(null, user));
        }
        return new ActivitiesAndUsers(activities, users);
    }
}
