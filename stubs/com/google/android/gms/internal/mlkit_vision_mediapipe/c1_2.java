/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): the per-thread nesting depth of the encoder. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class c1_2 {

    public static final ThreadLocal j = ThreadLocal.withInitial(c1_2::new);
    public int i;
}
