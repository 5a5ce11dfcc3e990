/*
 * Shared accessor object for TimeConfig's hour property: get reads getHour and set calls setHour,
 * casting the target to TimeConfig and the value to Integer, so other types throw
 * ClassCastException.
 */
package app.core;

public final class HourProperty extends PropertyAccessor {
    public static final HourProperty INSTANCE = new HourProperty(TimeConfig.class, "hour",
            "getHour()Ljava/lang/Integer;", 0);

    @Override
    public final void set(Object target, Object value) {
        ((TimeConfig) target).setHour((Integer) value);
    }

    @Override
    public final Object get(Object target) {
        return ((TimeConfig) target).getHour();
    }

    public HourProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
