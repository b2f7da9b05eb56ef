/* Stand-in for the protobuf tag step of ML Kit's telemetry encoders (not served): chains field descriptors. */
package encoders;

import com.google.android.gms.internal.ads.co0;

import fields.FieldDescriptor;

public final class EncoderSchema {

    public static FieldDescriptor nextField(co0 tag, FieldDescriptor field, String nextName) {
        return new FieldDescriptor(nextName);
    }

    public static void lastField(co0 tag, FieldDescriptor field) {
    }
}
