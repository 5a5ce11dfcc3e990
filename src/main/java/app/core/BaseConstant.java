/*
 * Abstract Expression base exposing a shared ZERO constant built from integer literal 0.
 */
package app.core;

public abstract class BaseConstant implements Expression {

    /**
     * The zero constant.
     */
    public static final ConstantValue ZERO = EvaluationValues.ofLiteral(new IntLiteral(0));
}
