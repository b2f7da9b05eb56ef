/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: BaseAdView (its controller). */
package app.adloading;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public AdController controller;

    public BannerView(Context context) {
        super(context);
    }
}
