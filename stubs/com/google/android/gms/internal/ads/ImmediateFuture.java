/* Stand-in for an ads SDK internal (ads SDK not served): an immediate future. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public class ImmediateFuture implements PendingResult {
}
