package com.salesforce.layout.utils

import com.facebook.drawee.backends.pipeline.Fresco

import android.net.Uri

import com.facebook.imagepipeline.core.ImagePipelineFactory

import com.facebook.cache.common.SimpleCacheKey

object ImageCacheUtils {

    @JvmStatic
    fun evictUriFromCache(imageUrl: String) {
        // Eviction covers the memory cache and both disk caches, each keyed by the same url
        // string.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageUrl))
        //Attempt to remove Disk storage originating from Image Pipeline Cached.
        ImagePipelineFactory.getInstance().diskCachesStoreSupplier.get().mainFileCache.remove(SimpleCacheKey(imageUrl))
        //Attempt to remove Disk storage originating from Small Image Pipeline Cached.
        ImagePipelineFactory.getInstance().diskCachesStoreSupplier.get().smallImageFileCache.remove(SimpleCacheKey(imageUrl))
    }
}
