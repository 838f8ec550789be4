// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.navigation2

import androidx.work.impl.q_2
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.instrumentation.FrescoInstrumenter
import app.imagecache.StagedDiskCache
import app.imagedata.ImageData
import app.logging2.Logs
import app.references.BufferReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.Callable

/**
 * Callable whose mode picks the job. The three bound values are cast differently in each mode, so
 * callers must pass them in the order that mode expects.
 */
class BackgroundTask(val mode: Int, val first: Any?, val second: Any?, val third: Any?) : Callable<Any?> {

    override fun call(): Any? {
        return when (mode) {
            1 -> {
                // Mode 1 fills the caller's list in second with the tags stored for the id in
                // third, then returns the work spec for that id. The list is therefore an output
                // parameter, filled before the result is returned.
                val workDatabase = (first as q_2).e
                val id = third as String
                val tags = workDatabase.j().getTagsForWorkSpecId(id)
                (second as ArrayList<String>).addAll(tags)
                workDatabase.i().getWorkSpec(id)
            }
            5 -> {
                // Mode 5 looks up an image for cacheKey, first in the staging area and then on
                // disk, and returns it or null.
                val isCancelled = first as AtomicBoolean
                val diskCache = second as StagedDiskCache
                val cacheKey = third as CacheKey
                FrescoInstrumenter.a
                try {
                    // A cancelled lookup throws CancellationException before touching either
                    // cache; the finally block still runs.
                    if (isCancelled.get()) {
                        throw CancellationException()
                    } else {
                        var cachedReference = diskCache.stagingArea.get(cacheKey)
                        // A staging-area hit is counted and skips the disk read. A miss is counted
                        // before falling back to disk.
                        if (cachedReference != null) {
                            Logs.logVerbose(StagedDiskCache.logClass, cacheKey.uriString, "Found image for %s in staging area")
                            diskCache.statsTracker.onStagingAreaHit(cacheKey)
                        } else {
                            Logs.logVerbose(StagedDiskCache.logClass, cacheKey.uriString, "Did not find image for %s in staging area")
                            diskCache.statsTracker.onStagingAreaMiss(cacheKey)
                            try {
                                // When there is no disk entry the result is null. Any exception
                                // while reading or wrapping the disk data also returns null, so a
                                // failed disk read looks the same as a miss.
                                val fetchedBuffer = diskCache.readFromDiskCache(cacheKey) ?: return null
                                val byteBuffer = BufferReference.of(fetchedBuffer, BufferReference.defaultReleaser)
                                try {
                                    cachedReference = ImageData(byteBuffer)
                                } catch (e: Throwable) {
                                    // If wrapping fails, the buffer reference is closed before the
                                    // rethrow, so it is not left open. On success the local
                                    // reference is closed after the ImageData is built.
                                    BufferReference.closeSafely(byteBuffer)
                                    throw e
                                }
                                byteBuffer.close()
                            } catch (e: Exception) {
                                FrescoInstrumenter.a
                                return null
                            }
                        }

                        // Thread.interrupted also clears the interrupt flag. When the flag was
                        // set, the found image is closed and InterruptedException is thrown, so
                        // the caller gets no reference it would have to release.
                        if (Thread.interrupted()) {
                            val ret = cachedReference
                            if (Logs.DELEGATE.isLoggable(2)) {
                                Logs.DELEGATE.log(2, StagedDiskCache.logClass.simpleName,
                                        "Host thread was interrupted, decreasing reference count")
                            }
                            ret!!.close()
                            throw java.lang.InterruptedException()
                        } else {
                            return cachedReference
                        }
                    }
                } finally {
                    FrescoInstrumenter.a
                }
            }
        }
    }
}
