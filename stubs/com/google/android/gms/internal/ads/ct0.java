/* Stand-in for an ads SDK internal (ads SDK not served): a log event builder. */
package com.google.android.gms.internal.ads;

public class ct0 {

    public void d0(boolean success) {
    }

    public Object t() {
        return null;
    }
}
