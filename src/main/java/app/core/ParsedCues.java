/*
 * The cues parsed from one sample, with its start time and duration in microseconds.
 */
package app.core;

import java.util.List;

public final class ParsedCues {
    public final long startTimeUs;
    public final long durationUs;
    public final List<SubtitleCue> cues;

    public ParsedCues(long startTimeUs, long durationUs, List<SubtitleCue> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
