/*
 * An argument of a formatted string with the style it is shown in.
 */
package app.core;

public final class FormatArg {
    public final Object value;
    public final FormatStyle style;

    public FormatArg(Object value, FormatStyle style) {
        this.value = value;
        this.style = style;
    }
}
