/*
 * A Converter whose apply never returns normally: it throws whatever ReflectionHelper.withPath
 * builds from the value and ignores the second argument. Loading the class creates the singleton
 * and builds a type descriptor.
 */
package app.core;

public final class ThrowingConverter implements Converter {
    public static final ThrowingConverter INSTANCE;

    @Override
    public final void apply(final Object value, final Object other) {
        throw ReflectionHelper.withPath(value);
    }

    static {
        INSTANCE = new ThrowingConverter();
        // Builds the nested type descriptor when the class is loaded
        ReflectionHelper.buildType(ReflectionHelper.withType(ValueHolder.class, ReflectionHelper.withArg(ReflectionHelper.withType(ValueHolder.class, new TypeArgument(1)), 2)));
    }
}
