/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): the encoding sink. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class EncodingSink {

    public void add(Object value, String name) {
    }
}
