/*
 * Backend for API levels below 34.
 */
package app.core;

public final class LegacyBackend implements PlatformBackend {
    public static final LegacyBackend INSTANCE = new LegacyBackend();

    private LegacyBackend() {
    }
}
