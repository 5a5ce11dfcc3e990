/*
 * An integer literal of an expression.
 */
package app.core;

public final class IntLiteral {
    public final int value;

    public IntLiteral(int value) {
        this.value = value;
    }
}
