/*
 * A spring animation, given by one value.
 */
package app.core;

public final class SpringSpec {
    public final int value;

    public SpringSpec(int value) {
        this.value = value;
    }
}
