/*
 * Contract for setting a like state on an item, with a JNI proxy whose setLike forwards the flag,
 * the item identifier and a CacheService to native code through its handle. The proxy frees its
 * native object at most once, through destroy or finalization.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LikesAction {

    /**
     * The cache service is supplied on each call rather than stored in the object.
     */
    public abstract void setLike(boolean isLiked, @NonNull String itemIdentifier, @NonNull CacheService cacheService);

    public static final class CppProxy extends LikesAction
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Same once-only release as the other proxies: getAndSet lets only the first call
            // reach nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setLike(boolean isLiked, @NonNull String itemIdentifier, @NonNull CacheService cacheService)
        {
            native_setLike(this.nativeRef, isLiked, itemIdentifier, cacheService);
        }
        private native void native_setLike(long _nativeRef, boolean isLiked, String itemIdentifier, CacheService cacheService);
    }
}
