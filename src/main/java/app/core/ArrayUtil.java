/*
 * Array helpers.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Copies an array into a new ArrayList, so adding or removing items never touches the array.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> Collection<T> toCollection(T[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
