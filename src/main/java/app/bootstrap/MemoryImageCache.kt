/*
 * Keeps bitmaps in an in-process HashMap keyed by string with no eviction; put replaces any bitmap
 * already stored under the key, and get returns null for unknown keys.
 */
package app.bootstrap

import android.graphics.Bitmap

import com.salesforce.mobilehybridcontainer.interfaces.ImageCache

import java.util.HashMap

/**
 * A [ImageCache] that saves [Bitmap]s to memory.
 */
class MemoryImageCache : ImageCache {

    private val bitmaps = HashMap<String, Bitmap>()

    override fun get(key: String): Bitmap? {
        return bitmaps[key]
    }

    override fun put(key: String, bitmap: Bitmap) {
        bitmaps[key] = bitmap
    }

    override fun remove(key: String): Unit {
        bitmaps.remove(key)
    }
}
