/* Stand-in for an ads SDK internal (ads SDK not served): a fluent future wrapper. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public class i21 implements PendingResult {

    public static i21 r(PendingResult future) {
        return null;
    }
}
