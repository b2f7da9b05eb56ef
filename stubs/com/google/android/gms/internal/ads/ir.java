/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): a future callback that logs under the given name. */
package com.google.android.gms.internal.ads;

public final class ir {

    public final String name;

    public ir(String name) {
        this.name = name;
    }
}
