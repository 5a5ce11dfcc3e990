/*
 * Keys that name a type in a service scope: the type's class.
 */
package app.core;

public final class TypeKeys {
    private TypeKeys() {
    }

    public static Object of(Class<?> type) {
        return type;
    }
}
