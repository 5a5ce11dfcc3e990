/*
 * Request URLs start from the base URL of the server, a setting that callers may change.
 */
package app.core;

import android.net.Uri;

import java.util.List;

public final class RequestUrls {
    public static String baseUrl = "http://localhost:8080/api/";

    private RequestUrls() {
    }

    /**
     * Sets the scheme, authority and path of the base URL on the request; with keepPath, the path
     * the request already had follows the base path.
     */
    public static void applyBase(UrlBuilder request, boolean keepPath) {
        Uri base = Uri.parse(baseUrl);
        List<String> kept = request.build().getPathSegments();
        request.builder.scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).path(null);
        for (String segment : base.getPathSegments()) {
            request.addPathSegment(segment);
        }
        if (keepPath) {
            for (String segment : kept) {
                request.addPathSegment(segment);
            }
        }
    }
}
