/*
 * Describes a two-field encoding schema, detectorOptions followed by errorCode, and exposes one
 * shared INSTANCE for use as an encoding.Encoder.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

public final class DetectorOptionsEncoder2 implements encoding.Encoder {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    public DetectorOptionsEncoder2() {
    }

    static {
        fields.FieldDescriptor fieldDescriptor = encoding.SchemaBuilder.field("detectorOptions");
        co0 tag = new co0(16);
        tag.j = 1;
        // The descriptor chain runs through fieldDescriptor. Each nextField call takes the
        // previous descriptor and a fresh co0 tag whose j is numbered from 1. lastField takes the
        // final descriptor.
        fieldDescriptor = encoders.EncoderSchema.nextField(tag, fieldDescriptor, "errorCode");
        co0 tag2 = new co0(16);
        tag2.j = 2;
        encoders.EncoderSchema.lastField(tag2, fieldDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        tint.ColorTinter.requireValue(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }
}
