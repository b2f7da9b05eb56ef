/* Stand-in for Play services' Binder stub base (not served). */
package binder;

import android.os.Binder;

public abstract class BinderStub extends Binder {

    public BinderStub(int kind, String descriptor) {
    }
}
