/*
 * A request that wraps another request.
 */
package app.core;

public class RequestWrapper extends Request {
    public final Request request;

    public RequestWrapper(Request request) {
        this.request = request;
    }
}
