/*
 * Builds sessions by wrapping a SessionRequest for the given id and name in a SessionResult, and
 * leaves page sources to subclasses.
 */
package app.core;

public abstract class SessionSourceFactory extends BaseSourceFactory {

	@Override
	public final SessionSource createSession(String sessionId, String name) {
		SessionRequest request = new SessionRequest(this, sessionId, name, null, 22);
		return new SessionResult(5, request);
	}

	public abstract PageSource createPageSource(String sessionId);
}
