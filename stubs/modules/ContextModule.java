/* Stand-in for Play Core's inlined context module (Play Core inlined); the int is the kind of the merged
 * module. */
package modules;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int kind) {
        this.context = context;
    }
}
