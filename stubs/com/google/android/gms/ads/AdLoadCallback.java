/* Stand-in for the ads SDK's full-screen ad load callback (ads SDK not served); test ads always fill. */
package com.google.android.gms.ads;

public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);
}
