/*
 * A Binder that is its own interface.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;

public abstract class BaseBinderStub extends Binder {
    public final int kind;

    protected BaseBinderStub(int kind) {
        this.kind = kind;
    }

    public IBinder asBinder() {
        return this;
    }
}
