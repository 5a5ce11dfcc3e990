/*
 * Wraps a raw Java object together with a DataType tag, so expression code can hold numbers,
 * strings, booleans, instants, durations, lists, maps, expression nodes and binary payloads in one
 * immutable type. Instances come from the static of-factories, parseNumber, the value-factory
 * route in wrap, the deprecated constructor, and four shared constants for null, undefined, true
 * and false. The as-accessors read the tag and either cast the payload or convert it. When the
 * type does not fit they fall back to defaults such as zero, the epoch or an empty collection.
 * Ordering, equality and hashing all dispatch on the same tag.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The evaluation value.
 */
@SuppressWarnings("unchecked")
public final class EvaluationValue implements Comparable<EvaluationValue> {

    /**
     * Represents the null value.
     * Using this instead of null.
     */
    public final static EvaluationValue nullValue = new EvaluationValue(null, DataType.NULL);
    /**
     * Represents the undefined value.
     * Using this instead of undefined.
     */
    public final static EvaluationValue undefinedValue = new EvaluationValue(null, DataType.UNDEFINED);

    /**
     * Represents a false boolean value.
     * Using this instead of false.
     */
    public final static EvaluationValue falseValue = new EvaluationValue(false, DataType.BOOLEAN);

    /**
     * Represents a true boolean value.
     * Using this instead of true.
     */
    public final static EvaluationValue trueValue = new EvaluationValue(true, DataType.BOOLEAN);

    /**
     * Raw payload. Every accessor casts it according to dataType without checking its class, so
     * the two must agree. It is null for the NULL and UNDEFINED constants.
     */
    private final Object value;
    /**
     * Tag that selects the branch in every conversion switch and is-test below.
     */
    private final DataType dataType;

    /**
     * Evaluation data type.
     */
    @SuppressWarnings("PMD.FieldNamingConventions")
    public enum DataType {
        STRING,
        NUMBER,
        BOOLEAN,
        DATE_TIME,
        DURATION,
        ARRAY,
        STRUCTURE,
        EXPRESSION_NODE,
        NULL,
        BINARY,
        UNDEFINED
    }

    /**
     * Private, so outside code builds values through the factories and constants. Nothing here
     * checks that value matches dataType.
     */
    private EvaluationValue(final Object value, final DataType dataType) {
        this.dataType = dataType;
        this.value = value;
    }

    /**
     * Creates a value by converting the given object with the provider's value factory.
     *
     * @param value           The value.
     * @param valueFactoryProvider The provider of the value factory.
     */
    @Deprecated(since = "3.3.0", forRemoval = true)
    public EvaluationValue(final Object value, final ValueFactoryProvider valueFactoryProvider) {
        // The factory builds a complete value and only its two fields are copied, so the new
        // object equals that value but is a separate instance.
        final EvaluationValue ev = valueFactoryProvider.getValueFactory().create(value, valueFactoryProvider);
        this.value = ev.getValue();
        this.dataType = ev.getDataType();
    }

    /**
     * Returns an empty EvaluationValue.
     *
     * @return The EvaluationValue instance.
     * @deprecated use {@link #nullValue} instead
     */
    @Deprecated(since = "3.3.0", forRemoval = true)
    public static EvaluationValue getNullValue() {
        return nullValue;
    }

    /**
     * Parse the given string as a number.
     *
     * @param str            The string.
     * @param mathContext The math context.
     * @return The EvaluationValue.
     */
    public static EvaluationValue parseNumber(final String str, final MathContext mathContext) {
        // Only a lowercase or uppercase 0x prefix selects hex. The digits after it are read in
        // base 16, so "0x1F" gives 31, which is then rounded to mathContext. A sign before 0x
        // skips this branch, and BigDecimal then rejects the string with NumberFormatException, as
        // it does any malformed input.
        if (str.startsWith("0x") || str.startsWith("0X")) {
            return ofNumber(new BigDecimal(new BigInteger(str.substring(2), 16), mathContext));
        } else {
            // Decimal and exponent forms such as "1.5e3" are accepted here and rounded to the
            // context's precision.
            return ofNumber(new BigDecimal(str, mathContext));
        }
    }

    /**
     * Returns a EvaluationValue that contains the given expressionNode.
     *
     * @param expressionNode The expressionNode.
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofExpressionNode(final ExpressionNode expressionNode) {
        return new EvaluationValue(expressionNode, DataType.EXPRESSION_NODE);
    }

    /**
     * Returns a EvaluationValue that contains the given duration.
     *
     * @param duration The duration.
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofDuration(final Duration duration) {
        return new EvaluationValue(duration, DataType.DURATION);
    }

    /**
     * Returns a EvaluationValue that contains the given array.
     *
     * @param arrayValue The array
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofArray(final List<?> arrayValue) {
        // The list reference is stored as given, so later changes to it show through this value.
        // asList later casts it to a list of EvaluationValue without checking the elements.
        return new EvaluationValue(arrayValue, DataType.ARRAY);
    }

    /**
     * Returns a EvaluationValue that contains the given binary value.
     *
     * @param binaryValue The binary value.
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofBinary(final Object binaryValue) {
        return new EvaluationValue(binaryValue, DataType.BINARY);
    }

    /**
     * Returns a EvaluationValue that contains the given string.
     *
     * @param stringValue The string value.
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofString(final String stringValue) {
        return new EvaluationValue(stringValue, DataType.STRING);
    }

    /**
     * Returns a EvaluationValue that contains the given structure.
     *
     * @param structureValue The structure.
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofStructure(final Map<?, ?> structureValue) {
        // Stored as given. asMap later casts it to String keys and EvaluationValue values without
        // checking them.
        return new EvaluationValue(structureValue, DataType.STRUCTURE);
    }

    /**
     * Returns a EvaluationValue that contains the given dateTime value.
     *
     * @param localDateTime The dateTime value
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofDateTime(final Instant localDateTime) {
        return new EvaluationValue(localDateTime, DataType.DATE_TIME);
    }

    /**
     * Returns a EvaluationValue that contains the given number value.
     *
     * @param numberValue The number value
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofNumber(final BigDecimal numberValue) {
        return new EvaluationValue(numberValue, DataType.NUMBER);
    }

    /**
     * Converts the given object into an EvaluationValue using the provider's value factory.
     *
     * @param value The value
     * @param context The provider
     * @return The EvaluationValue
     */
    public static EvaluationValue wrap(final Object value,
                                       final ValueFactoryProvider context) {
        // Unlike the deprecated constructor, this returns the factory's instance itself.
        return context.getValueFactory().create(value, context);
    }

    /**
     * Returns a EvaluationValue that contains the given boolean value.
     *
     * @param booleanValue The boolean value.
     * @return The EvaluationValue.
     */
    public static EvaluationValue ofBoolean(Boolean booleanValue) {
        // A null argument counts as false, and the result is always one of the two shared
        // constants.
        return (booleanValue != null && booleanValue) ? trueValue : falseValue;
    }

    /**
     * Compares this object with the specified object for order. Returns a negative integer, zero,
     * or a positive integer as this object is less than, equal to, or greater than the specified
     * object.
     *
     * @param other The other.
     * @return 0 if lthe values are the same.
     */
    @Override
    public int compareTo(final EvaluationValue other) {
        // Dispatch uses only this value's type, and the other value is converted through its own
        // accessor, so mixed types compare after conversion. For example, number 1 against boolean
        // true compares 1 with true's asNumber, which is 1, giving 0. In the NUMBER, BOOLEAN and
        // default branches, an other value of type NULL converts to null, and compareTo then
        // throws NullPointerException.
        switch (getDataType()) {

        case NUMBER:
            return asNumber().compareTo(other.asNumber());

        case BOOLEAN:
            return asBoolean().compareTo(other.asBoolean());

        case NULL:
            // Null and undefined both report an error and, if reporting returns, compare equal to
            // anything.
            ErrorReporter.report("Can not compare a null value");
            return 0;

        case UNDEFINED:
            ErrorReporter.report("Can not compare an undefined value");
            return 0;

        case DATE_TIME:
            return asDateTime().compareTo(other.asDateTime());

        case DURATION:
            return asDuration().compareTo(other.asDuration());

        default:
            // STRING, ARRAY, STRUCTURE, EXPRESSION_NODE and BINARY all land here and compare by
            // their text. For example, the string "10" sorts before the number 9, because "10"
            // precedes "9" as text.
            return asString().compareTo(other.asString());
        }
    }

    /**
     * Returns the string representation.
     *
     * @return The string representation.
     */
    public String asString() {

        if (getDataType() == DataType.NUMBER) {
            // toPlainString avoids exponent notation, so a number parsed from "1E+3" prints as
            // "1000".
            return ((BigDecimal) value).toPlainString();
        } else if (getDataType() == DataType.NULL) {
            // NULL yields a null string, while UNDEFINED yields the empty string.
            return null;
        } else if (getDataType() == DataType.UNDEFINED) {
            return "";
        } else {
            // Implicit null pointer check.
            return value.toString();
        }
    }

    public DataType getDataType() {
        return this.dataType;
    }

    /**
     * Returns the expressionNode value.
     *
     * @return The expressionNode value.
     */
    public ExpressionNode asExpressionNode() {

        // Returns null for any other type instead of throwing.
        if (isExpressionNode()) {
            return (ExpressionNode) getValue();
        }
        return null;
    }

    public boolean isBoolean() {
        return getDataType() == DataType.BOOLEAN;
    }

    public boolean isExpressionNode() {
        return getDataType() == DataType.EXPRESSION_NODE;
    }

    /**
     * Returns the dateTime value.
     *
     * @return The dateTime value.
     */
    public Instant asDateTime() {

        try {
            // Strings are parsed as ISO-8601 instants. Numbers count epoch milliseconds with any
            // fraction dropped by longValue, so 1500.9 gives 1500 ms after the epoch.
            return switch (getDataType()) {
                case DATE_TIME -> (Instant) value;
                case STRING -> Instant.parse((String) value);
                case NUMBER -> Instant.ofEpochMilli(((BigDecimal) value).longValue());
                // Every other type, including NULL, falls back to the epoch rather than null.
                default -> Instant.EPOCH;
            };
        } catch (DateTimeException nfe) { // NOSONAR
            // A string that Instant.parse rejects also yields the epoch.
            return Instant.EPOCH;
        }
    }

    /**
     * Returns the structure value.
     *
     * @return The structure value.
     */
    public Map<String, EvaluationValue> asMap() {

        // Structures are cast without checks. NULL and UNDEFINED return null through nullMap,
        // while every other type returns an immutable empty map, so callers must handle null for
        // those two types.
        if (isStructure()) {
            return (Map<String, EvaluationValue>) value;
        } else if (isNullOrUndefined()) {
            return nullMap;
        } else {
            return Collections.emptyMap();
        }
    }

    /**
     * Returns the durationValue value.
     *
     * @return The durationValue value.
     */
    public Duration asDuration() {

        try {
            // Strings use ISO-8601 duration text such as "PT15M". Numbers are milliseconds
            // truncated by longValue, so 1500 gives PT1.5S.
            return switch (getDataType()) {
                case DURATION -> (Duration) value;
                case STRING -> Duration.parse((String) value);
                case NUMBER -> Duration.ofMillis(((BigDecimal) value).longValue());
                default -> Duration.ZERO;
            };
        } catch (DateTimeException nfe) { // NOSONAR
            // Unparsable strings end here, and all other types take the default branch, so both
            // give Duration.ZERO.
            return Duration.ZERO;
        }
    }

    public boolean isArray() {
        return getDataType() == DataType.ARRAY;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Returns the numeric value.
     *
     * @return The numeric value.
     */
    public BigDecimal asNumber() {

        // Strings are not parsed as numbers: Boolean.parseBoolean maps "true" in any letter case
        // to 1 and everything else, including "42", to 0. NULL returns null, while UNDEFINED and
        // the remaining types return zero.
        return switch (getDataType()) {
            case NUMBER -> ((BigDecimal) value);
            case BOOLEAN -> Boolean.TRUE.equals(value) ? BigDecimal.ONE : BigDecimal.ZERO;
            case STRING -> Boolean.parseBoolean((String) value) ? BigDecimal.ONE : BigDecimal.ZERO;
            case NULL -> null;
            default -> BigDecimal.ZERO;
        };
    }

    @Override
    public boolean equals(final Object o) {
        // Equality needs the same payload by its equals and the same tag. BigDecimal.equals counts
        // scale, so 1.0 and 1.00 are unequal here although compareTo returns 0 for them.
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvaluationValue)) {
            return false;
        }
        final EvaluationValue other = (EvaluationValue) o;

        final Object this$value = getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            return false;
        }
        final DataType this$dataType = getDataType();
        final DataType other$dataType = other.getDataType();
        return (this$dataType == null ? other$dataType == null : this$dataType.equals(other$dataType));
    }

    public boolean isNumber() {
        return getDataType() == DataType.NUMBER;
    }

    /**
     * Returns the boolean value.
     *
     * @return The boolean value.
     */
    public Boolean asBoolean() {

        // Numbers compare with zero ignoring scale, so 0.00 is false and -3 is true. NULL returns
        // null via nullBoolean, which throws NullPointerException if unboxed, and types not listed
        // give false.
        return switch (getDataType()) {
            case BOOLEAN -> (Boolean) value;
            case NUMBER -> !(asNumber().compareTo(BigDecimal.ZERO) == 0);
            case STRING -> Boolean.parseBoolean((String) value);
            case NULL -> nullBoolean;
            default -> Boolean.FALSE;
        };
    }

    /**
     * Returns the list value.
     *
     * @return The list.
     */
    public List<EvaluationValue> asList() {

        // Same rules as asMap: a cast without checks for arrays, null for NULL or UNDEFINED, and
        // an immutable empty list otherwise.
        if (isArray()) {
            return (List<EvaluationValue>) value;
        } else if (isNullOrUndefined()) {
            return nullList;
        } else {
            return Collections.emptyList();
        }
    }

    @SuppressWarnings("unused")
    public boolean isBinary() {
        return getDataType() == DataType.BINARY;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal values hash alike. 43 stands
        // in for a null payload, as in the null and undefined constants.
        final int PRIME = 59;
        int result = 1;
        final Object $value = getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        final DataType $dataType = getDataType();
        result = result * PRIME + ($dataType == null ? 43 : $dataType.hashCode());
        return result;
    }

    public boolean isString() {
        return getDataType() == DataType.STRING;
    }

    public boolean isNullOrUndefined() {
        return getDataType() == DataType.NULL || getDataType() == DataType.UNDEFINED;
    }

    public boolean isDateTime() {
        return getDataType() == DataType.DATE_TIME;
    }

    public boolean isDuration() {
        return getDataType() == DataType.DURATION;
    }

    @Override
    public String toString() {
        // String.valueOf handles the null payload of the null and undefined constants.
        return Strings.concat("EvaluationValue(value=", String.valueOf(getValue()), ", dataType=", String.valueOf(
                getDataType()), ")");
    }

    /**
     * The null boolean.
     */
    private static final Boolean nullBoolean = null;

    /**
     * The null list.
     */
    private static final List<EvaluationValue> nullList = null;

    /**
     * The null structure.
     */
    private static final Map<String, EvaluationValue> nullMap = null;

    public boolean isStructure() {
        return getDataType() == DataType.STRUCTURE;
    }
}
