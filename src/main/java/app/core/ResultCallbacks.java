/*
 * The type of identity-credential result callbacks; it has no member.
 */
package app.core;

public interface ResultCallbacks {
}
