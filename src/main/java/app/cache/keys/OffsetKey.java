/*
 * Pairs an int offset with another cache key, so one base key can yield distinct keys per offset.
 * Two OffsetKeys are equal only when both offset and inner key match, and the hash is combined
 * from the two.
 */
package app.cache.keys;

import hashing.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.CacheKey;

public final class OffsetKey implements CacheKey {
    public final int offset;
    public final CacheKey key;

    public OffsetKey(int offset, CacheKey key) {
        this.offset = offset;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The offset follows the inner key's bytes as four big-endian bytes (the ByteBuffer
        // default), e.g. offset 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(offset).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OffsetKey) {
            OffsetKey other = (OffsetKey) o;
            return offset == other.offset && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.combine(offset, key);
    }
}
