/*
 * An object to synchronize on.
 */
package app.core;

public final class SyncLock {
}
