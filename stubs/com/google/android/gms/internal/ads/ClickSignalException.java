/* Stand-in for an ads SDK internal (ads SDK not served): the click-signal exception. */
package com.google.android.gms.internal.ads;

public class ClickSignalException extends Exception {
}
