/*
 * Maps classes to encoders for a config.EncoderConfig and keeps a fallback map beside them.
 * register returns this, so calls can be chained.
 */
package app.mlkit;

import java.util.HashMap;

public final class EncoderRegistry implements config.EncoderConfig {
    public final HashMap encoders;
    public final HashMap fallbacks;
    public final FallbackEncoder fallbackEncoder;

    public EncoderRegistry() {
        this.encoders = new HashMap();
        this.fallbacks = new HashMap();
        this.fallbackEncoder = FallbackEncoder.INSTANCE;
    }

    @Override
    public final config.EncoderConfig register(Class cls, encoding.Encoder encoder) {
        this.encoders.put(cls, encoder);
        // After register, the class is absent from fallbacks. A later register for the same class
        // replaces the earlier encoder.
        this.fallbacks.remove(cls);
        return this;
    }
}
