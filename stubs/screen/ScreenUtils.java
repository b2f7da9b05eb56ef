/* Stand-in for Lottie's Utils.dpScale in the R8-renamed copy: the display density. */
package screen;

import android.content.res.Resources;

public final class ScreenUtils {

    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
