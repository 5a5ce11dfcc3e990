/*
 * Asks the user for runtime permissions that are not granted.
 */
package app.core;

public final class PermissionPrompter {
    public final PermissionChecker permissions;

    public PermissionPrompter(PermissionChecker permissions) {
        this.permissions = permissions;
    }
}
