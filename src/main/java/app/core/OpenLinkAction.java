/*
 * Opens a link with ACTION_VIEW, in the given app when a package name is set.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenLinkAction {
    public final String url;
    public final String packageName;

    /** The defaults mask marks the optional arguments the caller left at their defaults. */
    public OpenLinkAction(String url, String packageName, int defaultsMask) {
        this.url = url;
        this.packageName = packageName;
    }

    public void open(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)).setPackage(this.packageName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
