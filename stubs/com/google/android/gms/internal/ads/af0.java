/* Stand-in for an ads SDK internal (ads SDK not served): an ads request error carrying its code. */
package com.google.android.gms.internal.ads;

public class af0 extends Exception {

    public final int code;

    public af0(int code) {
        this.code = code;
    }
}
