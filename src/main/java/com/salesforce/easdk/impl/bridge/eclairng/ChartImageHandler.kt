package com.salesforce.easdk.impl.bridge.eclairng

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import androidx.compose.runtime.internal.StabilityInferred
import com.salesforce.easdk.impl.memory.MemoryCache
import com.salesforce.easdk.impl.network.ImageFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import scopes.UiScope
import kotlin.jvm.JvmStatic

/**
 * Fetch jobs run in the given scope; a cancelled scope launches nothing more, so a reset handler
 * needs a new scope.
 */
@StabilityInferred(parameters = 0)
/**
 * This abstract class includes the common methods for fetching images, and also their caches.
 */
abstract class ChartImageHandler(
    val bitmapCache: MemoryCache<String, Bitmap>,
    private val fetchScope: CoroutineScope
) {

    /* Class singleton companion object. */
    companion object {
        /**
         * Screen metrics are read once, from system resources rather than from any activity.
         */
        @JvmStatic
        val metrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }
    }

    /**
     * Attempts to return an image from the raw bitmap memory cache.
     *
     * @param url the String URL by which to get the raw bitmap
     * @return the requested cached object, otherwise null
     */
    fun getCachedRawBitmap(url: String): Bitmap? {
        return bitmapCache.get(url)
    }

    /**
     * Attempts to launch an image load for a specific URL and return the resulting Bitmap from a listener.
     *
     * @param url the String URL by which to fetch a bitmap
     * @param listener the listener for when the fetch is completed
     */
    fun launchFetch(url: String, listener: ImageFetcher.Listener) {
        fetchScope.launch {
            // Images are loaded at full screen size, whatever size the chart is.
            ImageFetcher.load(Uri.parse(url))
                .requestSize(metrics.widthPixels, metrics.heightPixels)
                .into(listener)
        }
    }

    /**
     * Cancels the job on the fetching scope and all subsequent jobs launched within the scope.
     */
    open fun reset() {
        // The cancel runs on the UI scope, so it happens later and not before reset returns.
        UiScope.launch {
            // Checking first means a second reset does not cancel the scope again.
            if (fetchScope.isActive) {
                fetchScope.cancel("Cancelling image fetching jobs")
            }
        }
    }
}
