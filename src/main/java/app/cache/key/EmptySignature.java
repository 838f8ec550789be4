/*
 * Singleton Glide key that contributes nothing to a disk-cache digest, for use where a key is
 * required but there is no signature to add.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    /**
     * With the constructor private, this is the only instance, so Object identity equality makes
     * every reference equal.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    private EmptySignature() {

    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {

    }
}
