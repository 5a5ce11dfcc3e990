/*
 * Creates session sources.
 */
package app.core;

/**
 * Subclasses build a session source from an id and a name.
 */
public abstract class BaseSourceFactory {
    public abstract SessionSource createSession(String sessionId, String name);
}
