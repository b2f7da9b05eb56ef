/* Stand-in for the ads SDK's internal touch-signal holder (ads SDK not served), reached from library-internal
 * code: b records the last touch it is given. */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class i9_2 {
    public final Signals b = new Signals();

    public static final class Signals {
        public float lastX;
        public float lastY;

        public void a(MotionEvent event) {
            lastX = event.getX();
            lastY = event.getY();
        }
    }
}
