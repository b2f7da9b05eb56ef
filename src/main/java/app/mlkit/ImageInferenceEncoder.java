/*
 * Declares a three-field encoding schema of inferenceCommonLogEvent, options and imageInfo, with
 * co0 tags whose j runs 1 to 3 in that order. One INSTANCE is shared as an encoding.Encoder.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

public final class ImageInferenceEncoder implements encoding.Encoder {
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();

    public ImageInferenceEncoder() {
    }

    static {
        // Runs once at class initialization, after INSTANCE is built, because static initializers
        // execute in textual order.
        fields.FieldDescriptor fieldDescriptor = encoding.SchemaBuilder.field("inferenceCommonLogEvent");
        co0 tag = new co0(16);
        tag.j = 1;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag, fieldDescriptor, "options");
        co0 tag2 = new co0(16);
        tag2.j = 2;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag2, fieldDescriptor, "imageInfo");
        co0 tag3 = new co0(16);
        tag3.j = 3;
        encoders.EncoderSchema.lastField(tag3, fieldDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        tint.ColorTinter.requireValue(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }
}
