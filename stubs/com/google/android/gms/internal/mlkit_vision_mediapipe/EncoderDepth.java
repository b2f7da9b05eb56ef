/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): the per-thread nesting depth of the encoder. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class EncoderDepth {

    public static final ThreadLocal CURRENT = ThreadLocal.withInitial(EncoderDepth::new);
    public int depth;
}
