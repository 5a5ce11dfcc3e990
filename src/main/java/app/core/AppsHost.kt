/*
 * What the apps-changed check works over: the platform's launcher apps, user profiles, package
 * manager and preferences of its context, and the store of app rows.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.UserHandle
import android.os.UserManager

class AppsHost(val context: Context, val dao: AppDao) {
    private val userManager: UserManager = context.getSystemService(UserManager::class.java)!!
    val tracker = ProfileTracker(userManager)
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val launcherApps = LauncherActivities(context.getSystemService(LauncherApps::class.java)!!, userManager)

    /** True when every profile is unlocked, so that its list of activities can be trusted. */
    fun verifyProfiles(): Boolean = userManager.userProfiles.all { userManager.isUserUnlocked(it) }

    companion object {
        /**
         * Whether a stored row that still has a live activity must be written again: true when its
         * package was installed or updated after the row was stored or after the database was last
         * updated.
         */
        fun shouldKeep(
            info: LauncherActivityInfo,
            existing: AppRow,
            pkg: PackageInfo,
            user: UserHandle,
            currentProfile: UserHandle,
            latestDbTime: Long,
            debug: Boolean
        ): Boolean {
            val changedAt = maxOf(pkg.lastUpdateTime, info.firstInstallTime)
            val keep = changedAt > existing.timestamp || changedAt > latestDbTime
            if (debug) {
                AppLogger.log("shouldKeep ${info.componentName} own profile=${user == currentProfile} keep=$keep")
            }
            return keep
        }
    }
}
