/*
 * Caches bitmaps by string key in a BitmapSizeCache, with every read and write serialized on one
 * lock. set forwards to put, and contains forwards to get.
 */
package app.runtime

import android.graphics.Bitmap
import com.salesforce.analytics.foundation.MemoryCache

internal class BitmapMemoryCache : MemoryCache<String, Bitmap> {
    /**
     * default to using 1/16th of usable memory
     */
    private val cacheSize = ((Runtime.getRuntime().maxMemory() / 1024).toInt() / 16)
    private val lock = Any()
    private val lruCache = BitmapSizeCache(cacheSize, 0)

    fun put(key: String, value: Bitmap) {
        synchronized(lock) {
            lruCache.put(key, value)
        }
    }

    override fun clear() {
        synchronized(lock) {
            lruCache.trimToSize(-1)
        }
    }

    /**
     * Goes through get, so the lookup also runs under the lock.
     */
    override fun contains(key: String): Boolean = get(key) != null

    override fun get(key: String): Bitmap? {
        synchronized(lock) {
            return lruCache.get(key) as Bitmap?
        }
    }

    override fun getCacheSize(): Int = cacheSize

    override fun set(key: String, value: Bitmap) {
        put(key, value)
    }

}
