/*
 * Singleton encoder that writes a Map.Entry into an EncoderContext as two fields, its key under
 * EncoderKeys.KEY and then its value under EncoderKeys.VALUE.
 */
package app.mlkit;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import encoding.Encoder;
import encoding.EncoderContext;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object object, Object output) throws IOException {
        // A non-Map.Entry object or an output that is not an EncoderContext fails here with
        // ClassCastException.
        Map.Entry entry = (Map.Entry) object;
        EncoderContext context = (EncoderContext) output;
        Charset charset = EncoderKeys.CHARSET;
        Object key = entry.getKey();
        context.add(EncoderKeys.KEY, key);
        context.add(EncoderKeys.VALUE, entry.getValue());
    }
}
