/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): the debug-logging flag, off. */
package com.google.android.gms.internal.ads;

public final class cg {

    public static final cg a = new cg();

    public Object k() {
        return Boolean.FALSE;
    }
}
