/*
 * The activity that hosts controllers.
 */
package app.core;

import android.app.Activity;

public class ActivityHostImpl extends Activity {
}
