/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): the encoder registry (value encoders, list encoders, fallbacks). */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.HashMap;
import java.util.Map;

public class EncoderMaps {

    public final Map valueEncoders = new HashMap();
    public final Map listEncoders = new HashMap();
    public Object fallbackValueEncoder;
    public Object fallbackListEncoder;
}
