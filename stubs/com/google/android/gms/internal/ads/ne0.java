/* Stand-in for an ads SDK internal (ads SDK not served): the remote ad request service. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public class ne0 {

    public PendingResult b(lp request) {
        return null;
    }
}
