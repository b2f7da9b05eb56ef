/*
 * Singleton encoder whose static initializer declares an ordered schema of two named fields:
 * maxResults, then modelType.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.co0;

import colors.ColorTinter;

import encoders.EncoderSchema;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.SchemaBuilder;

import fields.FieldDescriptor;

public final class MaxResultsEncoder implements Encoder {
    public static final MaxResultsEncoder INSTANCE = new MaxResultsEncoder();

    static {
        // The first descriptor comes from SchemaBuilder.field, nextField links modelType to it
        // with a tag whose j is 1, and lastField closes the chain with a tag whose j is 2.
        FieldDescriptor descriptor = SchemaBuilder.field("maxResults");
        co0 tag = new co0(16);
        tag.j = 1;
        FieldDescriptor descriptor1 = EncoderSchema.nextField(tag, descriptor, "modelType");
        co0 tag1 = new co0(16);
        tag1.j = 2;
        EncoderSchema.lastField(tag1, descriptor1);
    }

    @Override
    public final void encode(Object object, Object output) {
        ColorTinter.requireNonNull(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
