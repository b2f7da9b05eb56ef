/* Stand-in for an ads SDK internal (ads SDK not served): a listening executor service that submits callables. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public class p11 implements q21 {

    public PendingResult b(Object callable) {
        return null;
    }
}
