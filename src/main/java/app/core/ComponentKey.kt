/*
 * An activity of a profile: its component name and the profile's serial number.
 */
package app.core

import android.content.ComponentName

data class ComponentKey(val componentName: ComponentName, val serial: Long)
