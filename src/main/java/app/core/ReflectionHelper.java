/*
 * Builds type descriptors as text, and the error for a value that cannot be converted.
 */
package app.core;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static String withType(Class type, TypeArgument argument) {
        return type.getName() + "<" + argument + ">";
    }

    public static TypeArgument withArg(String type, int variance) {
        return new TypeArgument(variance, type);
    }

    public static String buildType(String descriptor) {
        return descriptor;
    }

    public static IllegalArgumentException withPath(Object value) {
        return new IllegalArgumentException("Cannot convert value: " + value);
    }
}
