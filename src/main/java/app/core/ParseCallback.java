/*
 * Receives what a parser produced.
 */
package app.core;

public interface ParseCallback {
    void accept(ParsedCues cues);
}
