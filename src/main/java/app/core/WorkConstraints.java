/*
 * The constraints work runs under: the network type it needs and whether it needs charging.
 */
package app.core;

public final class WorkConstraints {
    public final int requiredNetworkType;
    public final boolean requiresCharging;

    public WorkConstraints(int requiredNetworkType, boolean requiresCharging) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
    }
}
