/*
 * How a text is split into cues: the pattern that separates them.
 */
package app.core;

import java.util.regex.Pattern;

public final class CueSpec {
    public final Pattern separator;

    public CueSpec(Pattern separator) {
        this.separator = separator;
    }
}
