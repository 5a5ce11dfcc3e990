/*
 * Walks the cues of a text, split where the spec's separator (which matches at least one
 * character) matches; empty pieces are skipped.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * Iterates the non-empty pieces of a text between matches of the spec's separator, one piece
 * ahead: the constructor and each next call run advance, which finds the following piece and
 * leaves it in next, so hasNext only checks it for null.
 */
public final class CueIterator implements Iterator<CharSequence> {
    public final PayloadHandler source;
    private final CharSequence text;
    private final Matcher matcher;
    private int start;
    private CharSequence next;

    public CueIterator(PayloadHandler source, CueSpec spec, CharSequence text) {
        this.source = source;
        this.text = text;
        this.matcher = spec.separator.matcher(text);
        advance();
    }

    /**
     * Loops until a piece is found or the text is used up; "a,,b" split on "," yields "a", skips
     * the empty piece between the commas, then "b", after which next stays null.
     */
    private void advance() {
        this.next = null;
        while (this.next == null && this.start < this.text.length()) {
            int end = this.text.length();
            int after = end;
            // Without a further match the piece runs to the text's end, and start moves past it so
            // the loop ends.
            if (this.matcher.find(this.start)) {
                end = this.matcher.start();
                after = this.matcher.end();
            }
            if (end > this.start) {
                this.next = this.text.subSequence(this.start, end);
            }
            this.start = after;
        }
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public CharSequence next() {
        if (this.next == null) {
            throw new NoSuchElementException();
        }
        CharSequence current = this.next;
        // Looks ahead before returning, so hasNext answers for the following call.
        advance();
        return current;
    }
}
