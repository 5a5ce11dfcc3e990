/*
 * Base of expression functions: evaluates its arguments to one value.
 */
package app.core;

public abstract class BaseFunction {

    public abstract EvaluationValue evaluate(FunctionContext functionContext,
            EvaluationOptions evaluationOptions, EvaluationValue... evaluationValues);
}
