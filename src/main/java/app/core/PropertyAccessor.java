/*
 * Reads and writes one named property of an owner class.
 */
package app.core;

/**
 * Base for an accessor of one property, known by its owner class, name, signature text and flags.
 * Subclasses supply how get reads the property on a target and how set writes it.
 */
public abstract class PropertyAccessor {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected PropertyAccessor(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Object get(Object target);

    public abstract void set(Object target, Object value);
}
