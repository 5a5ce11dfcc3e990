/*
 * A request for a session made by a factory.
 */
package app.core;

/**
 * Each field is set once from the constructor argument of the same name, with no null checks and
 * no copying, so a built request never changes.
 */
public final class SessionRequest {
    public final BaseSourceFactory factory;
    public final String sessionId;
    public final String name;
    public final Object extras;
    public final int flags;

    public SessionRequest(BaseSourceFactory factory, String sessionId, String name, Object extras, int flags) {
        this.factory = factory;
        this.sessionId = sessionId;
        this.name = name;
        this.extras = extras;
        this.flags = flags;
    }
}
