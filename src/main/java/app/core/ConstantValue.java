/*
 * An evaluation constant: one fixed value.
 */
package app.core;

public final class ConstantValue {
    public final EvaluationValue value;

    public ConstantValue(EvaluationValue value) {
        this.value = value;
    }
}
