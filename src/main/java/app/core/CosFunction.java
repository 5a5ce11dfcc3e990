/*
 * Expression function that reads its first argument as degrees, converts it to radians and returns
 * the cosine as a double through the function context; 60 gives about 0.5.
 */
package app.core;

import java.math.BigDecimal;

@FunctionName(name = "value")
public class CosFunction extends BaseFunction {

  @Override
  public EvaluationValue evaluate(FunctionContext functionContext,
      EvaluationOptions evaluationOptions,
      EvaluationValue... evaluationValues) {

    // A NULL argument makes asNumber return null, so doubleValue then throws NullPointerException.
    BigDecimal inputNumber = evaluationValues[0].asNumber();

    double inRadians = Math.toRadians(inputNumber.doubleValue());

    double outputNumber = Math.cos(inRadians);

    return functionContext.ofObject(outputNumber);
  }
}
