/*
 * Base of a host that lives inside an activity: it is attached to an activity node and receives
 * the activity's lifecycle calls, which do nothing here.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class BaseHost {
    /** The node of the activity this host is attached to, or null before it is attached. */
    public ActivityNode activityNode;
    /** Set by each lifecycle call that changes the host's state. */
    public boolean stateChanged;

    public abstract Activity getActivity();

    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        printWriter.print(prefix);
        printWriter.println("stateChanged=" + this.stateChanged);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
