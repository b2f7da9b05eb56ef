/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): a one-method callback. */
package com.google.android.gms.internal.ads;

public interface zm0 {

    void e(Object value);
}
