/*
 * Presents a strong cache and a weak cache as one MemoryCache, and every operation runs while
 * holding one shared lock so the two tiers are read and changed together. Writes go only to the
 * strong tier, while lookups try the strong tier first and fall back to the weak one. Size, max
 * size and trimming read or act on the strong tier alone, while keys, clear and remove cover both
 * tiers.
 */
package app.cache.memory;

import coil3.memory.MemoryCache;
import coil3.memory.StrongMemoryCache;
import coil3.memory.WeakMemoryCache;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class CompositeMemoryCache implements MemoryCache {

    /**
     * Guards both tiers; each overridden method here synchronizes on it.
     */
    public final Object lock = new Object();

    public final StrongMemoryCache strong;

    public final WeakMemoryCache weak;

    @Override
    public long getMaxSize() {
        long maxSize;
        synchronized (this.lock) {
            maxSize = this.strong.getMaxSize();
        }
        return maxSize;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.strong.clear();
            this.weak.clear();
        }
    }

    @Override
    public Set getKeys() {
        Set keySet;
        synchronized (this.lock) {
            // Union of both tiers' keys; a key held by both appears once because the result is a
            // set.
            keySet = SetsKt.plus(this.strong.getKeys(), (Iterable) this.weak.getKeys());
        }
        return keySet;
    }

    @Override
    public long getSize() {
        long size;
        synchronized (this.lock) {
            size = this.strong.getSize();
        }
        return size;
    }

    @Override
    public void trimToSize(long maxSize) {
        synchronized (this.lock) {
            this.strong.trimToSize(maxSize);
        }
    }

    @Override
    public MemoryCache.Value get(MemoryCache.Key cacheKey2) {
        MemoryCache.Value cacheValue;
        synchronized (this.lock) {
            cacheValue = this.strong.get(cacheKey2);
            if (cacheValue == null) {
                cacheValue = this.weak.get(cacheKey2);
            }
            // An image that is not shareable is handed out once: its key is dropped from both
            // tiers before the value is returned.
            if (cacheValue != null && !cacheValue.getImage().getShareable()) {
                remove(cacheKey2);
            }
        }
        return cacheValue;
    }

    @Override
    public boolean remove(MemoryCache.Key cacheKey2) {
        boolean zRemove;
        synchronized (this.lock) {
            // Both removals run before they are combined, so the weak tier loses the key even when
            // the strong tier held it.
            boolean zRemove2 = this.strong.remove(cacheKey2);
            boolean zRemove3 = this.weak.remove(cacheKey2);
            zRemove = zRemove2 || zRemove3;
        }
        return zRemove;
    }

    @Override
    public void set(MemoryCache.Key cacheKey2, MemoryCache.Value cacheValue) {
        synchronized (this.lock) {
            long size = cacheValue.getImage().getSize();
            // A negative image size is rejected with IllegalStateException instead of being
            // stored.
            if (size >= 0) {
                this.strong.set(cacheKey2, cacheValue.getImage(), cacheValue.getExtras(), size);
            } else {
                throw new IllegalStateException(("Image size must be non-negative: " + size).toString());
            }
        }
    }

    public CompositeMemoryCache(StrongMemoryCache strongMemoryCache, WeakMemoryCache weakMemoryCache) {
        this.strong = strongMemoryCache;
        this.weak = weakMemoryCache;
    }
}
