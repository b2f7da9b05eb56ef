/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: a holder of an ad's container view. */
package app.adrequest;

import android.view.ViewGroup;

public class AdViewHolder {

    public ViewGroup container;
}
