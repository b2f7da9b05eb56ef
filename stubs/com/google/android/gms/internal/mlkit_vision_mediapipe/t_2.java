/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): the value encoder type. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public interface t_2 {
}
