/*
 * Supplies the value factory that turns Java values into evaluation values.
 */
package app.core;

public interface ValueFactoryProvider {
    ValueFactory getValueFactory();
}
