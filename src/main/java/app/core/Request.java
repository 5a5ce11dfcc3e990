/*
 * A request.
 */
package app.core;

public class Request {
}
