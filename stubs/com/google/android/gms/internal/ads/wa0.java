/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): a signal input type. */
package com.google.android.gms.internal.ads;

public class wa0 {
}
