/*
 * Parses a slice of a byte array and hands the result to a callback.
 */
package app.core;

public interface Parser {
    void parse(byte[] data, int offset, int length, ParseOptions options, ParseCallback callback);
}
