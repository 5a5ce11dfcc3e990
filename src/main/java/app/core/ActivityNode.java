/*
 * Joins a host to the activity it is attached to (host) and to the owner that runs the node's
 * queued work.
 */
package app.core;

public final class ActivityNode {
    public final Object host;
    public final NodeOwner owner;

    public ActivityNode(Object host, NodeOwner owner) {
        this.host = host;
        this.owner = owner;
    }
}
