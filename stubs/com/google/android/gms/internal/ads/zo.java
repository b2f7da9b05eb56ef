/* Stand-in for an ads SDK internal (ads SDK not served): the click-protection settings (enabled flag, URL templates). */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zo {

    public final boolean i;
    public final List j;

    public zo(List urls, boolean enabled) {
        this.j = urls;
        this.i = enabled;
    }
}
