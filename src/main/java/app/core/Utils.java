/*
 * Small helpers for ranges and log sites.
 */
package app.core;

public final class Utils {
    private Utils() {
    }

    /** The indices from start up to, but not including, end. */
    public static IndexRange range(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    /** Appends the site as class.method, followed by :line when format is 1 or more. */
    public static void appendSite(int format, StackTraceElement site, StringBuilder builder) {
        builder.append(site.getClassName()).append('.').append(site.getMethodName());
        if (format >= 1) {
            builder.append(':').append(site.getLineNumber());
        }
    }
}
