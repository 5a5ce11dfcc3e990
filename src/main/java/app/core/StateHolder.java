/*
 * Holds the current state of a view.
 */
package app.core;

public final class StateHolder {
    private Object state;

    public StateHolder(Object state) {
        this.state = state;
    }

    public Object getState() {
        return this.state;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
