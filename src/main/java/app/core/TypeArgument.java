/*
 * A type argument with its variance: 0 invariant, 1 in, 2 out; with no type it is a star.
 */
package app.core;

public final class TypeArgument {
    public final int variance;
    public final String type;

    public TypeArgument(int variance) {
        this(variance, "*");
    }

    public TypeArgument(int variance, String type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public String toString() {
        return (this.variance == 1 ? "in " : this.variance == 2 ? "out " : "") + this.type;
    }
}
