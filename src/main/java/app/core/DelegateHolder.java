/*
 * Holds a delegate that can be replaced.
 */
package app.core;

public interface DelegateHolder {
    void setDelegate(Delegate delegate);

    Delegate getDelegate();
}
