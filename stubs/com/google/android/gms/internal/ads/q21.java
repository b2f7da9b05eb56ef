/* Stand-in for an ads SDK internal (ads SDK not served): a listening executor service. */
package com.google.android.gms.internal.ads;

public interface q21 {
}
