/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): the crash reporter; reports nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class so {

    private static final so INSTANCE = new so();

    public static so a(Context context) {
        return INSTANCE;
    }

    public void c(String where, Throwable error) {
    }
}
