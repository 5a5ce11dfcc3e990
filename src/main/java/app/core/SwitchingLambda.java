/*
 * Another name for an initializer chosen by its id.
 */
package app.core;

public final class SwitchingLambda extends LambdaGroup {
    public SwitchingLambda(int id) {
        super(id);
    }
}
