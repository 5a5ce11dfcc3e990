/*
 * Holds the id of one initializer of a group.
 */
package app.core;

public class LambdaGroup {
    public final int id;

    public LambdaGroup(int id) {
        this.id = id;
    }
}
