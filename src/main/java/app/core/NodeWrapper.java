/*
 * Adapts one DataNode to NodeEntry with no parent: visitors receive the wrapped node, and its size
 * is the node's size.
 */
package app.core;

public final class NodeWrapper extends NodeEntry {
    public final DataNode node;

    public NodeWrapper(DataNode node) {
        this.node = node;
    }

    @Override
    public final NodeGroup getParent() {
        return null;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this.node);
    }

    @Override
    public final long getSize() {
        return this.node.getSize();
    }
}
