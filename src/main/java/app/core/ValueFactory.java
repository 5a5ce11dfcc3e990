/*
 * Turns a Java value into the matching evaluation value: numbers, strings, booleans, instants,
 * durations, lists, maps, expression nodes and null; anything else is kept as a binary payload.
 * List elements and map values are converted through the same provider.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Create reads no fields, so one instance can serve any number of callers.
 */
public final class ValueFactory {

    /**
     * The type checks run in a fixed order and the first match wins: an existing EvaluationValue
     * comes back unchanged, and Double and Float are caught before the general Number branch.
     */
    public EvaluationValue create(Object value, ValueFactoryProvider provider) {
        if (value == null) {
            return EvaluationValue.nullValue;
        } else if (value instanceof EvaluationValue) {
            return (EvaluationValue) value;
        } else if (value instanceof BigDecimal) {
            return EvaluationValue.ofNumber((BigDecimal) value);
        } else if (value instanceof BigInteger) {
            return EvaluationValue.ofNumber(new BigDecimal((BigInteger) value));
        } else if (value instanceof Double || value instanceof Float) {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1f widens to
            // 0.10000000149011612 while 0.1d stays 0.1.
            return EvaluationValue.ofNumber(BigDecimal.valueOf(((Number) value).doubleValue()));
        } else if (value instanceof Number) {
            // Other Number types, such as Integer, Long and Short, are read through longValue,
            // which drops any fractional part.
            return EvaluationValue.ofNumber(BigDecimal.valueOf(((Number) value).longValue()));
        } else if (value instanceof CharSequence || value instanceof Character) {
            // A Character becomes a one-letter string.
            return EvaluationValue.ofString(value.toString());
        } else if (value instanceof Boolean) {
            return EvaluationValue.ofBoolean((Boolean) value);
        } else if (value instanceof Instant) {
            return EvaluationValue.ofDateTime((Instant) value);
        } else if (value instanceof Duration) {
            return EvaluationValue.ofDuration((Duration) value);
        } else if (value instanceof ExpressionNode) {
            return EvaluationValue.ofExpressionNode((ExpressionNode) value);
        } else if (value instanceof List) {
            List<EvaluationValue> list = new ArrayList<>();
            // Nesting is handled by EvaluationValue.wrap with the same provider, not by calling
            // this method directly.
            for (Object element : (List<?>) value) {
                list.add(EvaluationValue.wrap(element, provider));
            }
            return EvaluationValue.ofArray(list);
        } else if (value instanceof Map) {
            Map<String, EvaluationValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become text through String.valueOf, so a null key becomes null, and keys
                // with the same text keep only the last value.
                map.put(String.valueOf(entry.getKey()), EvaluationValue.wrap(entry.getValue(), provider));
            }
            return EvaluationValue.ofStructure(map);
        }
        // Anything unmatched, such as an array or any other object, is kept as a binary payload.
        return EvaluationValue.ofBinary(value);
    }
}
