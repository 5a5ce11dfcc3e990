/*
 * The style a JSON value is written in.
 */
package app.core;

public final class JsonStyle {
}
