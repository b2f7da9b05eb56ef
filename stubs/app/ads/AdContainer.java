/* Stand-in for an ads SDK internal (ads SDK not served), for the ads branch of app.heart.listeners.MultiModeTouchListener: a native ad container with its touch tracker. */
package app.ads;

import com.google.android.gms.internal.ads.TouchTracker;

public class AdContainer {

    public TouchTracker touchTracker;
}
