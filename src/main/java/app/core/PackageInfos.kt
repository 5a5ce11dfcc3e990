/*
 * Looks up installed packages.
 */
package app.core

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** The package's info, or null when it is not installed. */
fun PackageManager.packageInfo(packageName: String): PackageInfo? =
    try {
        getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
