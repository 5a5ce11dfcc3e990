/*
 * A suspended computation that can be resumed with a result.
 */
package app.core;

public interface Resumable {
    Object resumeStep(Object result);
}
