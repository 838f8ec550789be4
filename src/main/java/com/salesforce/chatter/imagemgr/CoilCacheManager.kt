package com.salesforce.chatter.imagemgr

import android.content.Context
import coil.annotation.ExperimentalCoilApi
import coil.imageLoader

/**
 * Clears the caches of the app's shared Coil image loader (the one built by
 * ChatterImageLoaderFactory).
 */
object CoilCacheManager {

    /** Removes every image from the loader's disk cache, e.g. on a full logout. */
    @OptIn(ExperimentalCoilApi::class)
    @JvmStatic
    fun clearDiskCache(context: Context) {
        context.imageLoader.diskCache?.clear()
    }

    /** Drops the images held in memory, e.g. when the system runs low on memory. */
    @JvmStatic
    fun clearMemoryCache(context: Context) {
        context.imageLoader.memoryCache?.clear()
    }
}
