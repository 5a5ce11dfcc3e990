/*
 * Empty final class with no members, carrying no state or behaviour.
 */
package app.core;

public final class Placeholder {
}
