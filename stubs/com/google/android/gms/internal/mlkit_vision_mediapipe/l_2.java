/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): the encoding sink. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class l_2 {

    public void a(Object value, String name) {
    }
}
