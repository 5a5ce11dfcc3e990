/*
 * Tests EvaluationValue and its helpers: building numbers, strings, lists, maps, dates and
 * durations, comparing and hashing them, and converting between types. One FunctionContext over a
 * ValueFactory is shared by the wrap calls and CosFunction. Several cases pin lenient behaviour,
 * where a conversion returns a default instead of throwing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.MathContext;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionsTest {
    private final FunctionContext context = new FunctionContext(new ValueFactory());

    @Test
    public void cosineOfSixtyDegreesIsHalf() {
        // The argument 60 is read as degrees: cos of 60 degrees is 0.5, while cos of 60 radians
        // would be about -0.95.
        EvaluationValue result = new CosFunction().evaluate(context, new EvaluationOptions(),
                EvaluationValue.ofNumber(new BigDecimal(60)));
        assertEquals(EvaluationValue.DataType.NUMBER, result.getDataType());
        assertEquals(0.5, result.asNumber().doubleValue(), 1e-9);
    }

    @Test
    public void zeroConstantHoldsLiteralZero() {
        assertEquals(EvaluationValue.ofNumber(BigDecimal.ZERO), BaseConstant.ZERO.value);
    }

    @Test
    public void parsesHexAndDecimalNumbers() {
        // 0x1F parses as 31 (1 * 16 + 15), and 1.5e3 is expected to print as 1500, so asString
        // gives plain notation instead of an exponent.
        assertEquals(31, EvaluationValue.parseNumber("0x1F", MathContext.DECIMAL64).asNumber().intValue());
        assertEquals("1500", EvaluationValue.parseNumber("1.5e3", MathContext.DECIMAL64).asString());
    }

    @Test
    public void wrapConvertsJavaValuesNestedAndCopiesInDeprecatedConstructor() {
        // wrap converts each element: the Integer 2 becomes a number, the string a string, and
        // null the shared nullValue instance, checked by identity.
        EvaluationValue list = EvaluationValue.wrap(Arrays.asList(2, "a", null), context);
        assertEquals(EvaluationValue.ofNumber(BigDecimal.valueOf(2)), list.asList().get(0));
        assertEquals(EvaluationValue.ofString("a"), list.asList().get(1));
        assertSame(EvaluationValue.nullValue, list.asList().get(2));
        EvaluationValue map = EvaluationValue.wrap(Collections.singletonMap("k", true), context);
        assertSame(EvaluationValue.trueValue, map.asMap().get("k"));
        assertEquals(EvaluationValue.DataType.DATE_TIME, EvaluationValue.wrap(Instant.EPOCH, context).getDataType());
        assertEquals(EvaluationValue.DataType.DURATION, EvaluationValue.wrap(Duration.ZERO, context).getDataType());
        ExpressionNode node = new ExpressionNode();
        assertSame(node, EvaluationValue.wrap(node, context).asExpressionNode());
        // The constructor is marked for removal; for the same long it is expected to give a value
        // equal to, but not the same object as, what wrap returns.
        @SuppressWarnings("removal")
        EvaluationValue copy = new EvaluationValue(3L, context);
        assertEquals(EvaluationValue.ofNumber(BigDecimal.valueOf(3)), copy);
        assertNotSame(EvaluationValue.wrap(3L, context), copy);
    }

    @Test
    public void comparesByOwnTypeAndEqualsByScale() {
        // 1.0 and 1.00 compare as 0 but are not equal, since BigDecimal.equals also checks scale
        // (1 against 2) while compareTo does not.
        EvaluationValue one = EvaluationValue.ofNumber(new BigDecimal("1.0"));
        EvaluationValue oneScaled = EvaluationValue.ofNumber(new BigDecimal("1.00"));
        assertEquals(0, one.compareTo(oneScaled));
        assertNotEquals(one, oneScaled);
        // compareTo is expected to go by the receiver's type: the number 1.0 compares as 0 against
        // true, the string 10 sorts before the number 9 as text ("1" before "9"), and nullValue
        // compares as 0 against 1.0.
        assertEquals(0, one.compareTo(EvaluationValue.trueValue));
        assertTrue(EvaluationValue.ofString("10").compareTo(EvaluationValue.ofNumber(BigDecimal.valueOf(9))) < 0);
        assertEquals(0, EvaluationValue.nullValue.compareTo(one));
        assertEquals(EvaluationValue.ofString("x").hashCode(), EvaluationValue.ofString("x").hashCode());
        assertEquals("EvaluationValue(value=null, dataType=NULL)", EvaluationValue.nullValue.toString());
    }

    @Test
    public void conversionsFallBackToDefaults() {
        // None of these throw: an unparsable date gives EPOCH, a number gives epoch milliseconds
        // with the fraction dropped (1500.9 to 1500), a bare 15 is not an ISO-8601 duration so
        // gives zero, and the string 42 gives zero while TRUE gives one.
        assertEquals(Instant.EPOCH, EvaluationValue.ofString("not a date").asDateTime());
        assertEquals(Instant.ofEpochMilli(1500), EvaluationValue.ofNumber(new BigDecimal("1500.9")).asDateTime());
        assertEquals(Duration.ofMinutes(15), EvaluationValue.ofString("PT15M").asDuration());
        assertEquals(Duration.ZERO, EvaluationValue.ofString("15").asDuration());
        assertEquals(BigDecimal.ZERO, EvaluationValue.ofString("42").asNumber());
        assertEquals(BigDecimal.ONE, EvaluationValue.ofString("TRUE").asNumber());
        assertEquals(Boolean.FALSE, EvaluationValue.ofNumber(new BigDecimal("0.00")).asBoolean());
        assertNull(EvaluationValue.nullValue.asList());
        assertEquals("", EvaluationValue.undefinedValue.asString());
        assertEquals(Collections.emptyMap(), EvaluationValue.ofString("s").asMap());
    }
}
