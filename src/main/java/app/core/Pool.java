/*
 * The background executor pool's initializer id.
 */
package app.core;

public final class Pool extends LambdaGroup {
    public Pool(int id) {
        super(id);
    }
}
