/*
 * The activity that hosts controllers: it holds the HostActivity made with it, attaches that host
 * to a node over itself when created, and hands each lifecycle call on to it.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityHostImpl extends Activity {
    public final HostActivity host = new HostActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.host.activityNode = new ActivityNode(this, new NodeOwner());
        this.host.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.host.onRestore(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.host.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.host.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.host.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.host.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.host.onActivityResult(requestCode, resultCode, data);
    }
}
