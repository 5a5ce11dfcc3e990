/*
 * A clock tick source's initializer id.
 */
package app.core;

public final class TickSource extends LambdaGroup {
    public TickSource(int id) {
        super(id);
    }
}
