/*
 * Starts activities from a context.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Navigator {
    /**
     * Starts the intent from the host, animated from the view when there is one. A host that is
     * not an activity starts it in a new task.
     */
    public static void launch(Intent intent, Context host, View view) {
        if (!(host instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle options = view == null ? null
                : ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        host.startActivity(intent, options);
    }
}
