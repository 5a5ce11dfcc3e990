/*
 * The session source a factory returns for a request.
 */
package app.core;

public final class SessionResult implements SessionSource {
    public final int kind;
    public final SessionRequest request;

    public SessionResult(int kind, SessionRequest request) {
        this.kind = kind;
        this.request = request;
    }
}
