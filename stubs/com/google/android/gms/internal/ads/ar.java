/* Stand-in for an ads SDK internal (ads SDK not served): the ad webview type. */
package com.google.android.gms.internal.ads;

public class ar {
}
