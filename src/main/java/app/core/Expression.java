/*
 * An evaluable expression.
 */
package app.core;

public interface Expression {
}
