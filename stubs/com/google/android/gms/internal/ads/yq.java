/* Stand-in for an ads SDK internal (ads SDK not served): the ad webview with its settings and click reporting; reports nothing. */
package com.google.android.gms.internal.ads;

public class yq extends ar {

    public yq g;
    public boolean n;

    public void a(String url, Object extras, int source) {
    }
}
