/*
 * Visits the data nodes of a tree.
 */
package app.core;

public interface NodeVisitor {
    void visit(DataNode node);
}
