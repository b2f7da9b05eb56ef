/* Stand-in for an ads SDK internal (ads SDK not served): a signal input type. */
package com.google.android.gms.internal.ads;

public class SignalInput {
}
