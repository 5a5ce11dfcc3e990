/*
 * Builds evaluation constants from literals.
 */
package app.core;

import java.math.BigDecimal;

public final class EvaluationValues {

    private EvaluationValues() {
    }

    public static ConstantValue ofLiteral(IntLiteral literal) {
        return new ConstantValue(EvaluationValue.ofNumber(BigDecimal.valueOf(literal.value)));
    }
}
