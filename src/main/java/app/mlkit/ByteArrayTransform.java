/*
 * Singleton transformer that returns its input cast to a byte array; any non-null input of another
 * type throws ClassCastException.
 */
package app.mlkit;

import transforms.Transformer;

public final class ByteArrayTransform implements Transformer {
    public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

    @Override
    public final Object transform(Object object) {
        return (byte[]) object;
    }
}
