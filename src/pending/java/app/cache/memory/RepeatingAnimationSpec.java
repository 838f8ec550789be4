/*
 * The fields mean different things in each mode. In animation mode, spec is the duration-based
 * spec, repeatMode is the direction, durationNanos is one iteration including its delay, and size
 * is a start offset in nanoseconds. Play time is folded into a single iteration before it reaches
 * spec. In map mode, spec is an access-ordered LinkedHashMap from keys to CacheEntry,
 * durationNanos is the size limit, and size is the cached total, with -1 meaning it must be
 * recomputed. In that mode repeatMode is the handler whose weak cache receives each evicted entry.
 */
package app.cache.memory;

import app.compose.lambdas.AnimationDirection;
import app.compose.lambdas.AnimationVector;

import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import coil3.memory.WeakMemoryCache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Serves either as a repeating animation spec or as a size-bounded LRU map, depending on the constructor used.
public final class RepeatingAnimationSpec implements VectorizedAnimationSpec {
    public final Object repeatMode;
    public final long durationNanos;
    public long size;
    public final Object spec;

    public RepeatingAnimationSpec(VectorizedDurationBasedAnimationSpec spec, AnimationDirection repeatMode,
                                  long initialOffsetMillis) {
        this.spec = spec;
        this.repeatMode = repeatMode;
        int delayMillis = spec.getDelayMillis();
        // Duration plus delay, in milliseconds, scaled to nanoseconds. Example: 300 ms plus a 100
        // ms delay gives 400,000,000.
        this.durationNanos = (spec.getDurationMillis() + delayMillis) * 1000000L;
        // Start offset converted from milliseconds to nanoseconds; it is added to every play time.
        this.size = 1000000 * initialOffsetMillis;
    }

    public RepeatingAnimationSpec(long j, ShareUrlCallback handler) {
        this.repeatMode = handler;
        this.durationNanos = j;
        // With access order, the least recently used entry sits first, and trimToSize evicts that
        // entry first.
        this.spec = new LinkedHashMap(0, 0.75f, true);
        // A limit of zero or less throws IllegalArgumentException after the fields are assigned.
        if (j <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long computePlayTime = computePlayTime(playTimeNanos);
        // The play time is folded into one iteration, and the velocity at the end of the first
        // iteration is passed as the initial velocity.
        return ((VectorizedDurationBasedAnimationSpec) this.spec).getVelocityFromNanos(computePlayTime, initialValue, targetValue, getEndVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long computePlayTime = computePlayTime(playTimeNanos);
        return ((VectorizedDurationBasedAnimationSpec) this.spec).getValueFromNanos(computePlayTime, initialValue, targetValue, getEndVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    public final void trimToSize(long maxSize) {
        while (true) {
            // Evicts the least recently used entry until the total fits the limit. If the map
            // empties while the total is still nonzero, the sizes disagree and
            // IllegalStateException is thrown.
            if (computeSize() > maxSize) {
                LinkedHashMap specLinkedMap = (LinkedHashMap) this.spec;
                if (specLinkedMap.isEmpty()) {
                    if (computeSize() != 0) {
                        throw new IllegalStateException("sizeOf() is returning inconsistent values");
                    }
                    return;
                } else {
                    Map.Entry eldest = (Map.Entry) CollectionsKt.first((Iterable) specLinkedMap.entrySet());
                    Object key = eldest.getKey();
                    Object value = eldest.getValue();
                    specLinkedMap.remove(key);
                    // Lowers the running total by the evicted entry's size.
                    this.size = computeSize() - safeSizeOf(key, value);
                    entryRemoved(key, value, null);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final long getDurationNanos(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The animation repeats forever, so it reports Long.MAX_VALUE whatever the vectors.
        return Long.MAX_VALUE;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    public final long computePlayTime(long playTimeNanos) {
        // Example with a 400 ms iteration and no offset: 900 ms falls in iteration 2, which is
        // even, so 100 ms is used. 500 ms falls in iteration 1, which is odd, so unless the
        // direction is Restart it plays backward: 800 - 500 = 300 ms. A total of zero or less
        // gives 0.
        long j = playTimeNanos + this.size;
        if (j <= 0) {
            return 0L;
        }
        long j2 = this.durationNanos;
        long j3 = j / j2;
        return ((this.repeatMode != AnimationDirection.Restart) && (j3 % 2 != 0)) ? ((j3 + 1) * j2) - j : j - (j2 * j3);
    }

    public final AnimationVector getEndVelocity(long playTimeNanos, AnimationVector v2, AnimationVector v3, AnimationVector v4) {
        // Once the offset play time passes one iteration, the spec's velocity at durationNanos
        // minus the offset is used. Before that, the given initial velocity is returned.
        return playTimeNanos + this.size > this.durationNanos ? ((VectorizedDurationBasedAnimationSpec) this.spec).getVelocityFromNanos(this.durationNanos - this.size, v2, v4, v3) : v3;
    }

    /**
     * Writes the evicted value's image, extras and size to the handler's weak cache under the same
     * key.
     */
    public void entryRemoved(Object obj, Object obj2, CacheEntry cacheEntry) {
        ((WeakMemoryCache) ((ShareUrlCallback) this.repeatMode).weakCache).set((CacheKey2) obj, ((CacheEntry) obj2).image, ((CacheEntry) obj2).extras, ((CacheEntry) obj2).size);
    }

    public long computeSize() {
        // A total of -1 is stale. It is rebuilt by summing the size of every entry and then cached
        // until it is marked stale again.
        if (this.size == -1) {
            long jSafeSizeOf = 0;
            Set set = ((LinkedHashMap) this.spec).entrySet();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                jSafeSizeOf += safeSizeOf(entry.getKey(), entry.getValue());
            }
            this.size = jSafeSizeOf;
        }
        return this.size;
    }

    /**
     * Returns the entry's stored size. A negative size, or any other exception such as a failed
     * cast, sets the total to -1 before the exception is rethrown.
     */
    public long safeSizeOf(Object obj, Object obj2) {
        try {
            CacheKey2 key = (CacheKey2) obj;
            long jSize = ((CacheEntry) obj2).size;
            if (jSize >= 0) {
                return jSize;
            }
            throw new IllegalStateException(("sizeOf(" + obj + ", " + obj2 + ") returned a negative value: " + jSize).toString());
        } catch (Exception th) {
            this.size = -1L;
            throw th;
        }
    }
}
