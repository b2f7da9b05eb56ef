/* Stand-in for an ads SDK internal (ads SDK not served): a log event reporter; reports nothing. */
package com.google.android.gms.internal.ads;

public class ht0 {

    public void b(Object event) {
    }
}
