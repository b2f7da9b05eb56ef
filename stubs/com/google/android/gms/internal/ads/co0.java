/*
 * Stand-in for an ads SDK internal class (ads SDK not served) that the code uses in two roles:
 * the protobuf tag holder of the ML Kit encoders (new co0(16), field j) and the consent form error
 * that the privacy options form hands to its dismissed listener.
 */
package com.google.android.gms.internal.ads;

public class co0 {

    public int j;

    public co0(int kind) {
    }
}
