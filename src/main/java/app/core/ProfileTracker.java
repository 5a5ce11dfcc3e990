/*
 * Tells user profiles apart by their serial numbers, which stay the same across restarts.
 */
package app.core;

import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

public final class ProfileTracker {
    public final UserManager userManager;

    public ProfileTracker(UserManager userManager) {
        this.userManager = userManager;
    }

    public long serialOf(UserHandle user) {
        return this.userManager.getSerialNumberForUser(user);
    }

    /** The profile this app runs in. */
    public UserHandle currentProfile() {
        return Process.myUserHandle();
    }
}
