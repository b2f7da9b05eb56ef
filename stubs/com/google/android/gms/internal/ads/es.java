/* Stand-in for an ads SDK internal (ads SDK not served): the stored app settings (JSON, last update time). */
package com.google.android.gms.internal.ads;

public final class es {

    public long f;
    public final String e;

    public es(long updateTime, String json) {
        this.f = updateTime;
        this.e = json;
    }
}
