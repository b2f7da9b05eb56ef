/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): an immediate future. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public class n21 implements PendingResult {
}
