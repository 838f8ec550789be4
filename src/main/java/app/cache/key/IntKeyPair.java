/*
 * Combines an int with another Glide key so both take part in equality, hashing and disk-cache
 * digests.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key that combines an int value with another key.
 */
public final class IntKeyPair implements Key {

    public final int id;
    public final Key key;

    public IntKeyPair(int id, Key key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(key, id);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntKeyPair) {
            IntKeyPair key = (IntKeyPair) o;
            // Both parts must match: equal ids with different inner keys, or the reverse, compare
            // unequal.
            return id == key.id && this.key.equals(key.key);
        }

        return false;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        key.updateDiskCacheKey(digest);
        // The inner key's digest goes first, then the id as Integer.SIZE >> 3 = 32 >> 3 = 4
        // big-endian bytes; for id 258 the bytes 00 00 01 02 are appended.
        digest.update(ByteBuffer.allocate(Integer.SIZE >> 3).putInt(id).array());
    }
}
