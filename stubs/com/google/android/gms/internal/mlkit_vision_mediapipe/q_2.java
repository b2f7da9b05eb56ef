/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): an R8-merged list encoder (kind). */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class q_2 implements s_2 {

    public int a;
}
