/*
 * A subtitle cue: its text and where it is placed. Position, line and size are fractions of the
 * viewport, except that a line of type LINE_NUMBER counts lines; a NaN line is placed
 * automatically.
 */
package app.core;

public final class SubtitleCue {
    public static final int LINE_FRACTION = 0;
    public static final int LINE_NUMBER = 1;
    public final CharSequence text;
    public final float position;
    public final float line;
    public final int lineType;
    public final String align;
    public final float size;

    public SubtitleCue(CharSequence text, float position, float line, int lineType, String align, float size) {
        this.text = text;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.align = align;
        this.size = size;
    }
}
