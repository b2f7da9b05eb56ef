/* Stand-in for Play services' R8-merged Binder stub base (not served). */
package binder;

import android.os.Binder;

public abstract class BinderStub extends Binder {

    public BinderStub(int kind, String descriptor) {
    }
}
