/*
 * An entry in a tree of data nodes.
 */
package app.core;

public abstract class NodeEntry {
    public abstract NodeGroup getParent();

    public abstract void accept(NodeVisitor visitor);

    public abstract long getSize();
}
