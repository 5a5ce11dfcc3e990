/*
 * The source value a SourceHolder keeps.
 */
package app.core;

public class SourceValue {
}
