/* Stand-in for an ads SDK internal (ads SDK not served): URL helpers. */
package app.support;

import android.content.Context;

public final class AdUtils {

    public static void handleUrl(Context context, String userAgent, String url) {
    }

    public static boolean isRejected(String value) {
        return false;
    }
}
