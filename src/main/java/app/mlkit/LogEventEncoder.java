/*
 * Declares a three-field encoding schema of logEventKey, eventCount and inferenceDurationStats,
 * with co0 tags whose j runs 1 to 3 in that order. One INSTANCE is shared as an encoding.Encoder.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

public final class LogEventEncoder implements encoding.Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public LogEventEncoder() {
    }

    static {
        fields.FieldDescriptor fieldDescriptor = encoding.SchemaBuilder.field("logEventKey");
        co0 tag = new co0(16);
        tag.j = 1;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag, fieldDescriptor, "eventCount");
        co0 tag2 = new co0(16);
        tag2.j = 2;
        fieldDescriptor = encoders.EncoderSchema.nextField(tag2, fieldDescriptor, "inferenceDurationStats");
        co0 tag3 = new co0(16);
        tag3.j = 3;
        encoders.EncoderSchema.lastField(tag3, fieldDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        tint.ColorTinter.requireValue(obj);
        // A context argument that is not an encoding.EncoderContext fails this cast with
        // ClassCastException.
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }
}
