/*
 * Singleton encoder whose static initializer declares an ordered schema of three named fields:
 * detectorOptions, then eventType, then errorCode.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

import colors.ColorTinter;

import encoders.EncoderSchema;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.SchemaBuilder;

import fields.FieldDescriptor;

public final class DetectorOptionsEncoder implements Encoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // Each EncoderSchema.nextField call takes a fresh tag whose j is the next number in the
        // sequence 1, 2, 3, the previous descriptor and the new field name, and lastField closes
        // the chain with the final tag.
        FieldDescriptor descriptor = SchemaBuilder.field("detectorOptions");
        co0 tag = new co0(16);
        tag.j = 1;
        FieldDescriptor descriptor1 = EncoderSchema.nextField(tag, descriptor, "eventType");
        co0 tag1 = new co0(16);
        tag1.j = 2;
        FieldDescriptor descriptor2 = EncoderSchema.nextField(tag1, descriptor1, "errorCode");
        co0 tag2 = new co0(16);
        tag2.j = 3;
        EncoderSchema.lastField(tag2, descriptor2);
    }

    @Override
    public final void encode(Object object, Object output) {
        ColorTinter.requireNonNull(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
