/*
 * What the apps-changed check found: the keys to insert or update, remove, disable and hide, and
 * whether the result may be applied.
 */
package app.core

data class CheckResult(
    val upserts: Set<ComponentKey>,
    val removals: Set<ComponentKey>,
    val disabled: Set<ComponentKey>,
    val hidden: Set<ComponentKey>,
    val hasChanges: Boolean
)
