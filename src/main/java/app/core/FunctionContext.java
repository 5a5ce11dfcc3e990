/*
 * Context a function evaluates in; it wraps results through its value factory.
 */
package app.core;

public final class FunctionContext implements ValueFactoryProvider {
    private final ValueFactory valueFactory;

    public FunctionContext(ValueFactory valueFactory) {
        this.valueFactory = valueFactory;
    }

    @Override
    public ValueFactory getValueFactory() {
        return this.valueFactory;
    }

    public EvaluationValue ofObject(Object value) {
        return EvaluationValue.wrap(value, this);
    }
}
