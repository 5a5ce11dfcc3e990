/*
 * Collects the settings of a WebVTT cue, starting from the defaults: centred, full width, line
 * placed automatically.
 */
package app.core;

public final class CueBuilder {
    public CharSequence text;
    public float position = 0.5f;
    public float line = Float.NaN;
    public int lineType = SubtitleCue.LINE_FRACTION;
    public String align = "center";
    public float size = 1.0f;

    public CueInfo build() {
        CueInfo info = new CueInfo(this.position, this.line, this.lineType, this.align, this.size);
        info.text = this.text;
        return info;
    }
}
