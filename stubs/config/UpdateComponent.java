/* Stand-in for Play Core's inlined app update component (Play Core inlined): provides the one update
 * manager. */
package config;

import android.content.Context;

import appupdate.UpdateManager;
import inject.LazyProvider;

public final class UpdateComponent {
    public final LazyProvider managerProvider;

    public UpdateComponent(Context context) {
        managerProvider = new LazyProvider(() -> new UpdateManager(context));
    }
}
