/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: core's ViewCompat.postOnAnimation. */
package m0;

import android.view.View;

public final class l0_2 {

    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
