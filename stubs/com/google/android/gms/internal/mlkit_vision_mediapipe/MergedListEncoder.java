/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): a list encoder serving several kinds. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class MergedListEncoder implements ListEncoder {

    public int kind;
}
