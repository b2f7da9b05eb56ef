/* Stand-in for an ads SDK internal (ads SDK not served), for the ads branch of app.heart.listeners.MultiModeTouchListener: the touch tracker (b = the tracked signals, a = add a touch event). */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class TouchTracker {

    public TouchTracker b;

    public void a(MotionEvent event) {
    }
}
