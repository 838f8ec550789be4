/*
 * Returns a memory cache size in bytes: fraction times the memory class in megabytes, taken from
 * largeMemoryClass when the app has the large-heap flag.
 */
package app.cache.memory

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class MemoryCacheSizer(
    @JvmField val fraction: Double,
    @JvmField val context: Context,
) : Function0<Long> {
    override fun invoke(): Long {
        val context = context
        val memoryClass = try {
            val activityManager = context.getSystemService(ActivityManager::class.java)!!
            val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
            if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (e: Exception) {
            // Default to 256mb
            256
        }

        // E.g. fraction 0.25 and class 256 give 67,108,864 bytes.
        return (fraction * memoryClass * 1024 * 1024).toLong()
    }
}
