/*
 * The background executor pool, chosen by its id.
 */
package app.core;

public final class Pool extends LambdaGroup {
    public Pool(int id) {
        super(id);
    }
}
