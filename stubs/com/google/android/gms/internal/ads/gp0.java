/* Stand-in under an ads SDK name (not served) for the listener of the screen's tap detector: it leaves every gesture to the other detectors. */
package com.google.android.gms.internal.ads;

import android.view.GestureDetector;

public class gp0 extends GestureDetector.SimpleOnGestureListener {

    /** The kind is the caller's; there is one kind of listener here. */
    public gp0(int kind) {
    }
}
