/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): the encoder registry (value encoders, list encoders, fallbacks). */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.HashMap;
import java.util.Map;

public class r_2 {

    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public Object c;
    public Object d;
}
