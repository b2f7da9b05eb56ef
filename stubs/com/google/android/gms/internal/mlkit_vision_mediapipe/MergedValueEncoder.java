/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): a value encoder serving several kinds. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class MergedValueEncoder implements ValueEncoder {

    public int kind;
}
