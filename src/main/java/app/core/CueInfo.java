/*
 * A cue's settings with its text and any extra data, from which the cue is built.
 */
package app.core;

public final class CueInfo {
    public final float position;
    public final float line;
    public final int lineType;
    public final String align;
    public final float size;
    public CharSequence text;
    public Object extra;

    public CueInfo(float position, float line, int lineType, String align, float size) {
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.align = align;
        this.size = size;
    }

    public SubtitleCue build() {
        return new SubtitleCue(this.text, this.position, this.line, this.lineType, this.align, this.size);
    }
}
