/*
 * Builds a request URL from a base and path segments.
 */
package app.core;

import android.net.Uri;

public final class UrlBuilder {
    public final Uri.Builder builder = new Uri.Builder();

    public void addPathSegment(String segment) {
        this.builder.appendPath(segment);
    }

    public Uri build() {
        return this.builder.build();
    }
}
