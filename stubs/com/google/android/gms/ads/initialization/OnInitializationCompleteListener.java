/* Stand-in for the ads SDK's initialisation listener (ads SDK not served). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
