/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): the list encoder type. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public interface ListEncoder {
}
