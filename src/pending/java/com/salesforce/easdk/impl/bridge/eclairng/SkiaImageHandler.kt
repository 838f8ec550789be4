package com.salesforce.easdk.impl.bridge.eclairng

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import cache.CacheManager
import cache.SimpleCache
import com.salesforce.easdk.impl.memory.MemoryCache
import com.salesforce.easdk.impl.network.ImageFetcher
import com.salesforce.insightschartsdk.ACLTextureRequest
import coroutines.AppDispatchers
import coroutines.ScopeUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Image processor responsible for resizing input [Bitmap] bits to specific [ACLTextureRequest]
 * dimensions.
 *
 * @param onTextureReady invoked with the resized bitmap of a texture request.
 * @param bitmapCache system-wide bitmap cache.
 */
class SkiaImageHandler(
    private val onTextureReady: ((Bitmap, ACLTextureRequest) -> Unit),
    bitmapCache: MemoryCache<String, Bitmap> = CacheManager.getInstance().bitmapMemCache,
    fetchScope: CoroutineScope = ScopeUtils.createScope(AppDispatchers.background)
): ChartImageHandler(bitmapCache, fetchScope) {
    /**
     * resized cache is needed due to differences in variation of [ACLTextureRequest] hashed
     * based on its dimensions.
     */
    @VisibleForTesting
    val resizedBitmapCache = SimpleCache(0)

    /**
     * Hash keys of the texture requests whose network fetch is in flight; repeated requests are skipped.
     */
    val onGoingRequests = mutableSetOf<String>()

    //----------------------------------------------------------------------------------------------
    // Privates
    //----------------------------------------------------------------------------------------------
    private fun fetchImageFromNetwork(textureRequest: ACLTextureRequest) {
        val url = textureRequest.url
        val hashKey = textureRequest.hashKey
        // Keyed by hashKey, not url, so requests for the same url at different sizes each fetch.
        if (onGoingRequests.contains(hashKey)) {
            return
        }

        onGoingRequests.add(hashKey)
        launchFetch(url, object : ImageFetcher.Listener {
            override fun onImageReceived(url: String, bitmapDrawable: BitmapDrawable) {
                // Cleared on both success and error so a later request for the same key can fetch
                // again.
                onGoingRequests.remove(hashKey)
                val bitmap = bitmapDrawable.bitmap
                // The raw bitmap is cached by url so other sizes of the same image can be resized
                // without refetching.
                bitmapCache.set(url, bitmap)
                resizeBitmap(bitmap, textureRequest).apply {
                    // Stored under hashKey so a repeated request of the same size skips resizing.
                    resizedBitmapCache.put(this, textureRequest.hashKey)
                    onTextureReady(this, textureRequest)
                }
            }

            override fun onImageError() {
                onGoingRequests.remove(hashKey)
                // On error no texture is delivered and the request is deleted here.
                textureRequest.delete()
            }

            @WorkerThread override fun onImagePreFetch() {
                // no op
            }
        })
    }

    /** @return resized [bitmap] according to [ACLTextureRequest.getWidth] and [ACLTextureRequest.getHeight]. */
    private fun resizeBitmap(bitmap: Bitmap, textureRequest: ACLTextureRequest) =
        ThumbnailUtils.extractThumbnail(
            bitmap ,textureRequest.width.toInt() ,textureRequest.height.toInt()
        )

    //--------------------------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------------------------
    fun fetchImage(textureRequest: ACLTextureRequest) {
        val url = textureRequest.url
        if (url.isBlank()) return

        // begin processing resized bitmaps
        val resizedCacheKey = textureRequest.hashKey
        // The store is read under the cache lock.
        synchronized(resizedBitmapCache.lock) {
            (resizedBitmapCache.store.get(resizedCacheKey) as Bitmap?)
        }?.let { resizedBitmap ->
            onTextureReady(resizedBitmap, textureRequest)
            // A resized hit returns without consulting the raw cache or the network.
            return
        }

        // reach network if it's unavoidable
        getCachedRawBitmap(url)?.let { bitmap ->
            resizeBitmap(bitmap, textureRequest).apply {
                // A raw hit is resized to this request's size and cached so the next identical
                // request becomes a resized hit.
                resizedBitmapCache.put(this, resizedCacheKey)
                onTextureReady(this, textureRequest)
            }
            return
        } ?: run {
            // Only reached when neither cache holds the image.
            fetchImageFromNetwork(textureRequest)
        }
    }

    override fun reset() {
        super.reset()
        // Resized bitmaps are cleared as well as the state reset by the base class.
        resizedBitmapCache.clear()
    }
}
