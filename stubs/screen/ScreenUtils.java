/* Stand-in for Lottie's Utils.dpScale in the library copy: the display density. */
package screen;

import android.content.res.Resources;

public final class ScreenUtils {

    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
