/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): the value encoder type. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public interface ValueEncoder {
}
