/*
 * The permission prompter as the service scope builds it: it holds the permission checker.
 */
package app.core;

public final class PermissionPrompter {
    public final PermissionChecker permissions;

    public PermissionPrompter(PermissionChecker permissions) {
        this.permissions = permissions;
    }
}
