/* Stand-in for ML Kit's common process utilities (not served). */
package components;

import android.app.Application;
import android.content.Context;

public final class AppUtils {

    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}
