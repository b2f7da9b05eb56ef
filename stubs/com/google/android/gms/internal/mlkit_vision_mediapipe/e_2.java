/* Stand-in for an ML Kit (vision mediapipe) encoder internal under its R8 name (not served): a field descriptor that encodes values into a sink. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.Iterator;

public class e_2 {

    public String a;
    public boolean d;

    public void b(Object value, l_2 sink) {
    }

    public void c(Iterator values, l_2 sink) {
    }
}
