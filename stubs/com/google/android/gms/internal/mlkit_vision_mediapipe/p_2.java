/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): an R8-merged value encoder (kind). */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class p_2 implements t_2 {

    public int a;
}
