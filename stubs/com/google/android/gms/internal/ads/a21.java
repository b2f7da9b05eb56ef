/* Stand-in for an ads SDK internal (ads SDK not served): an AsyncFunction. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public interface a21 {

    PendingResult e(Object input) throws Exception;
}
