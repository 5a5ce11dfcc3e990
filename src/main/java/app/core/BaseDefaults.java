/*
 * Base defaults; VALUE is set when the class is initialized, so reading it initializes the class.
 */
package app.core;

public abstract class BaseDefaults {
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
