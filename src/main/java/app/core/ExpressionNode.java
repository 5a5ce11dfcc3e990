/*
 * A node of a parsed expression, held by expression-node values.
 */
package app.core;

public class ExpressionNode {
}
