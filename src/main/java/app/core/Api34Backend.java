/*
 * Backend for API 34 and newer.
 */
package app.core;

public final class Api34Backend implements PlatformBackend {
    public static final Api34Backend INSTANCE = new Api34Backend();

    private Api34Backend() {
    }
}
