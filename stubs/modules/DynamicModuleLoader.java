/* Stand-in for Play services' DynamiteModule version lookup (not served): no module is installed. */
package modules;

import android.content.Context;

public final class DynamicModuleLoader {

    public static int getModuleVersion(Context context, String moduleId, boolean remote) {
        return 0;
    }
}
