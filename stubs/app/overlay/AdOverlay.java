/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the ad overlay (its activity). */
package app.overlay;

import android.app.Activity;

public class AdOverlay {

    public Activity activity;
}
