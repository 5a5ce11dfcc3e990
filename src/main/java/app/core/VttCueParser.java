/*
 * Parses the parts of WebVTT cues: the settings and the text. Settings are name:value pairs
 * separated by spaces; text may hold b, i and u tags and character references.
 */
package app.core;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VttCueParser {
    private static final Pattern TAG_OR_REFERENCE = Pattern.compile("<(/?)([a-z.]*)[^>]*>|&(amp|lt|gt|nbsp);");

    private VttCueParser() {
    }

    public static void parseCueSettings(String settings, CueBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            // A comma starts an option of the setting, such as a position's alignment, not read here.
            int comma = value.indexOf(',');
            if (comma >= 0) {
                value = value.substring(0, comma);
            }
            switch (name) {
                case "position":
                    builder.position = percentage(value);
                    break;
                case "line":
                    if (value.endsWith("%")) {
                        builder.line = percentage(value);
                        builder.lineType = SubtitleCue.LINE_FRACTION;
                    } else {
                        builder.line = Integer.parseInt(value);
                        builder.lineType = SubtitleCue.LINE_NUMBER;
                    }
                    break;
                case "align":
                    builder.align = value;
                    break;
                case "size":
                    builder.size = percentage(value);
                    break;
                default:
                    break;
            }
        }
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %: " + value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    /**
     * Turns cue text into styled text: b, i and u tags become bold, italic and underline spans,
     * other tags are dropped, and character references are replaced. The cue id and the style
     * sheets are not used for this markup.
     */
    public static CharSequence parseCueText(String id, String text, List styles) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ArrayDeque<Object[]> open = new ArrayDeque<>();
        Matcher matcher = TAG_OR_REFERENCE.matcher(text);
        int last = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            last = matcher.end();
            String reference = matcher.group(3);
            if (reference != null) {
                builder.append(reference.equals("amp") ? "&" : reference.equals("lt") ? "<" : reference.equals("gt") ? ">" : " ");
                continue;
            }
            String tag = matcher.group(2);
            int dot = tag.indexOf('.');
            String name = dot >= 0 ? tag.substring(0, dot) : tag;
            if (matcher.group(1).isEmpty()) {
                open.push(new Object[]{name, builder.length()});
            } else if (!open.isEmpty() && open.peek()[0].equals(name)) {
                Object[] start = open.pop();
                Object span = name.equals("b") ? new StyleSpan(Typeface.BOLD)
                        : name.equals("i") ? new StyleSpan(Typeface.ITALIC)
                        : name.equals("u") ? new UnderlineSpan() : null;
                if (span != null) {
                    builder.setSpan(span, (Integer) start[1], builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        builder.append(text, last, text.length());
        return builder;
    }
}
