/*
 * Processes a step, started again from its frame when resumed.
 */
package app.core;

public interface StepSource {
    Object process(Object input, SuspendFrame frame);
}
