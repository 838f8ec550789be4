/*
 * Glide key wrapping any non-null object: equality and hash code delegate to the wrapped object,
 * while the disk-cache digest uses its toString text.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import common.Checks;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends only on toString encoded in Key.CHARSET, so two wrapped objects with
        // the same text feed the same bytes even when equals would tell them apart.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the wrapped object through its own toString, for example ObjectKey{object=42}.
        return "ObjectKey{" + "object=" + object + '}';
    }
}
