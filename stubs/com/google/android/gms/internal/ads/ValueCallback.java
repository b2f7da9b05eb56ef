/* Stand-in for an ads SDK internal (ads SDK not served): a one-method callback. */
package com.google.android.gms.internal.ads;

public interface ValueCallback {

    void onValue(Object value);
}
