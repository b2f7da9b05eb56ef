/*
 * Wraps any non-null object as a cache key. Equality and hash code come from the wrapped object,
 * while the digest is fed the bytes of its toString() in CacheKey.CHARSET.
 */
package app.cache.keys;

import java.security.MessageDigest;

import cache.CacheKey;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets equals, hashCode and updateDigest use the object without
        // checks.
        if (object == null)
            throw new NullPointerException("Argument must not be null");

        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Two objects with equal strings add the same bytes to the digest even if their equals()
        // differs.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            return object.equals(((ObjectKey) other).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
