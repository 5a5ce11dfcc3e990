/*
 * Wraps a Request in RequestWrapper, adding no behavior of its own.
 */
package app.core;

public final class PassthroughRequest extends RequestWrapper {
    public PassthroughRequest(Request request) {
        super(request);
    }
}
