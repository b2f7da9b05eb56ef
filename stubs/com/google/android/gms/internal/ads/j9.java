/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): the click-signal exception. */
package com.google.android.gms.internal.ads;

public class j9 extends Exception {
}
