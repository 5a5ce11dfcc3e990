/*
 * Options for a parser; none are set by default.
 */
package app.core;

public final class ParseOptions {
}
