/*
 * Options an expression function is evaluated with.
 */
package app.core;

public final class EvaluationOptions {
}
