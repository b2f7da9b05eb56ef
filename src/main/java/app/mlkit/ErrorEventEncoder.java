/*
 * Declares the encoding schema for an error event with five fields in order: errorCode,
 * isColdCall, inputsFormats, outputFormats and options. One INSTANCE is shared as an
 * encoding.Encoder.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

public final class ErrorEventEncoder implements encoding.Encoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    public ErrorEventEncoder() {
    }

    static {
        fields.FieldDescriptor fieldDescriptor = encoding.SchemaBuilder.field("errorCode");
        co0 tag = new co0(16);
        tag.j = 1;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag, fieldDescriptor, "isColdCall");
        co0 tag2 = new co0(16);
        tag2.j = 2;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag2, fieldDescriptor, "inputsFormats");
        co0 tag3 = new co0(16);
        tag3.j = 3;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag3, fieldDescriptor, "outputFormats");
        co0 tag4 = new co0(16);
        tag4.j = 4;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag4, fieldDescriptor, "options");
        co0 tag5 = new co0(16);
        tag5.j = 5;
        // Tag j values run from 1 to 5 in field order, and the fifth goes to lastField together
        // with the options descriptor.
        encoders.EncoderSchema.lastField(tag5, fieldDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        tint.ColorTinter.requireValue(obj);
        // A second argument that is not an encoding.EncoderContext fails here with
        // ClassCastException.
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }
}
