/*
 * Singleton encoder whose static initializer declares an ordered schema of three named fields:
 * inferenceCommonLogEvent, then options, then imageInfo.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

import colors.ColorTinter;

import encoders.EncoderSchema;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.SchemaBuilder;

import fields.FieldDescriptor;

public final class ImageInferenceEventEncoder implements Encoder {
    public static final ImageInferenceEventEncoder INSTANCE = new ImageInferenceEventEncoder();

    static {
        // Each EncoderSchema.nextField call takes a fresh tag whose j is the next number in the
        // sequence 1, 2, 3, the previous descriptor and the new field name, and lastField closes
        // the chain.
        FieldDescriptor descriptor = SchemaBuilder.field("inferenceCommonLogEvent");
        co0 tag = new co0(16);
        tag.j = 1;
        FieldDescriptor descriptor1 = EncoderSchema.nextField(tag, descriptor, "options");
        co0 tag1 = new co0(16);
        tag1.j = 2;
        FieldDescriptor descriptor2 = EncoderSchema.nextField(tag1, descriptor1, "imageInfo");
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
