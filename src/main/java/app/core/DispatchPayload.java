/*
 * What a DispatchTask hands to its target.
 */
package app.core;

public final class DispatchPayload {
}
