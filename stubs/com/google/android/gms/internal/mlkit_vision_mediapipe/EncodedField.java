/* Stand-in for an ML Kit (vision mediapipe) encoder internal (not served): a field descriptor that encodes values into a sink. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.Iterator;

public class EncodedField {

    public String name;
    public boolean depthLimited;

    public void encodeValue(Object value, EncodingSink sink) {
    }

    public void encodeValues(Iterator values, EncodingSink sink) {
    }
}
