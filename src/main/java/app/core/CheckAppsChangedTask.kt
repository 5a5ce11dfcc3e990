/*
 * Compares the launcher's live activities with the stored rows and sorts component keys into
 * upsert, disable, hide and remove sets, returned as a CheckResult. run works on the IO
 * dispatcher: it first marks every live activity as an upsert candidate, then walks the stored
 * rows. Rows with no live match are sorted by flag bits and age. Rows with a match leave the
 * upsert set when shouldKeep rejects them. A lazily started profile check runs only if a flagged
 * row needs it, and is cancelled at the end.
 */
package app.core

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.os.UserHandle
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CheckAppsChangedTask(private val host: AppsHost) {
    suspend fun run(): CheckResult = withContext(Dispatchers.IO) {
        val tracker: ProfileTracker = host.tracker
        val pm = host.context.packageManager
        // Started lazily: only awaited for flagged entries whose profile is not present.
        val listener = async(start = CoroutineStart.LAZY) { host.verifyProfiles() }

        val updatedMs = host.preferences.getLong(
            /* key = */ "bitpit.launcher.key.LAST_UPDATED_DB_TIME",
            /* defValue = */ 0L
        )
        val installed = host.dao.loadAll()
        val live = host.launcherApps
            .activitiesAndUsers()

        val infoByKey: MutableMap<ComponentKey, LauncherActivityInfo> = HashMap(live.activities.size)
        val validUserSerials: List<Long> = live
            .users
            .map { u: UserHandle ->
                tracker.serialOf(u)
            }
        val currentProfile = tracker.currentProfile()

        val newOrChange = HashSet<ComponentKey>()
        val toRemove = HashSet<ComponentKey>()
        val toDisabled = HashSet<ComponentKey>()
        val toHidden = HashSet<ComponentKey>()
        val now = System.currentTimeMillis()
        // Cutoffs for the age rules below: a row qualifies only when its timestamp is older than
        // three days (hide) or fourteen days (remove).
        val recentTime = now - TimeUnit.DAYS.toMillis(3)
        val obsoleteTime = now - TimeUnit.DAYS.toMillis(14)

        // Each live activity starts as an upsert candidate, keyed by component and profile serial;
        // stored rows below can only take keys out of this set.
        live.activities.forEach { info ->
            val k = ComponentKey(
                componentName = info.componentName,
                serial = tracker.serialOf(info.user)
            )
            newOrChange.add(k)
            infoByKey[k] = info
        }
        // Stays true unless some row with bit 0x2 meets a failed profile check; such rows skip the
        // sorting, but later rows are still processed.
        var hasChanges = true
        installed.forEach { row ->
            val k: ComponentKey = ComponentKey(
                componentName = ComponentName(
                    row.packageName,
                    row.activityName
                ),
                serial = row.serial
            )
            when (val info = infoByKey[k]) {
                null -> {
                    // Entries of profiles that are still present are left alone.
                    if (validUserSerials.contains(row.serial)) return@forEach
                    // The first await starts the lazy job, and later awaits reuse its result, so
                    // verifyProfiles runs at most once.
                    if ((row.flags and 0x2) == 0x2 && !listener.await()) {
                        hasChanges = false
                        return@forEach
                    }
                    when {
                        (row.flags and 0x100) != 0 -> when {
                            recentTime > row.timestamp -> toHidden.add(k)
                        }

                        (row.flags and 0x200) != 0 -> when {
                            obsoleteTime > row.timestamp -> toRemove.add(k)
                        }

                        else -> toDisabled.add(k)
                    }
                }

                else -> {
                    // If no package info is found, the key stays in the upsert set.
                    val pkg = pm.packageInfo(
                        packageName = row.packageName
                    )
                    if (pkg != null && !AppsHost.shouldKeep(
                            info = info,
                            existing = row,
                            pkg = pkg,
                            user = info.user,
                            currentProfile = currentProfile,
                            latestDbTime = updatedMs,
                            debug = false
                        )
                    ) {
                        newOrChange.remove(k)
                    }
                }
            }
        }
        // Stops the profile check if it was never awaited. A completed job is unaffected.
        listener.cancel()
        AppLogger.log(
            "CheckAppsChangedTask: upsert=$newOrChange disable=$toDisabled hide=$toHidden remove=$toRemove"
        )
        CheckResult(
            upserts = newOrChange,
            removals = toRemove,
            disabled = toDisabled,
            hidden = toHidden,
            hasChanges = hasChanges
        )
    }
}
