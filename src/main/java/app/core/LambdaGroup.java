/*
 * One of a group of initializers, chosen by its id.
 */
package app.core;

public class LambdaGroup {
    public final int id;

    public LambdaGroup(int id) {
        this.id = id;
    }
}
