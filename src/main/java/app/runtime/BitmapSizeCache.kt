/*
 * Least-recently-used cache whose entry weight depends on kind: kind 0 weighs each bitmap by its
 * byte count, and any other kind uses the base weight.
 */
package app.runtime

import android.graphics.Bitmap
import androidx.collection.LruCache as SizedCache

class BitmapSizeCache(maxSize: Int, val kind: Int) : SizedCache<Any, Any>(maxSize) {

    override fun sizeOf(key: Any, value: Any): Int {
        return when (kind) {
            0 -> {
                // With kind 0, a key that is not a String throws ClassCastException; integer
                // division means a 3000-byte bitmap weighs 2.
                key as String
                // Bitmaps are weighed in kilobytes
                (value as Bitmap).byteCount / 1024
            }
            else -> super.sizeOf(key, value)
        }
    }
}
