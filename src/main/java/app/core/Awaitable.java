/*
 * Something that can be waited for.
 */
package app.core;

public interface Awaitable {
    void await();
}
