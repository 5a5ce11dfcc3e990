/*
 * An entry that groups other entries.
 */
package app.core;

public abstract class NodeGroup extends NodeEntry {
}
