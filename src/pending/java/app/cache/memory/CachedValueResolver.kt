/*
 * Builds memory cache keys for image requests and decides whether a cached value can serve a
 * request. resolveCacheKey takes the key from the image loader's keyers and attaches the request's
 * extras, adding the size when transformations apply. findCachedValue looks that key up, checks
 * the read policy and the event bus's isCacheValueValidForHardware test, then matches size. Either
 * method returns null when no usable key or value exists.
 */
package app.cache.memory

import coil3.EventListener
import coil3.key.Keyer
import coil3.BitmapImage
import coil3.Extras.Key as DefaultOptionKeys
import coil3.request.maxBitmapSize
import coil3.request.transformations
import coil3.request.Options as ImageLoaderContext
import coil3.request.ImageRequest
import sizing.PixelDimension
import sizing.Precision
import sizing.ScaleMode
import util.RequestExtras
import kotlin.math.abs
import kotlin.math.min

class CachedValueResolver(
    @JvmField val imageLoader: coil3.d_2,
    @JvmField val eventBus: org.greenrobot.eventbus.f_2,
) {

    fun resolveCacheKey(
        request: ImageRequest,
        data: Any,
        options: ImageLoaderContext,
        eventListener: EventListener,
    ): CacheKey2? {
        // First registered keyer that accepts the data and yields a key wins.
        var key: String? = null
        val keyers = imageLoader.e.c
        for (index in keyers.indices) {
            val (keyer, type) = keyers[index]
            if (type.isInstance(data)) {
                key = (keyer as Keyer<Any>).key(data, options)
                if (key != null) break
            }
        }
        // No keyer produced a key, so the request gets no cache key at all.
        if (key == null) {
            return null
        }

        val transformations = RequestExtras.getExtra(request, DefaultOptionKeys.transformations)

        // With transformations the size string joins a copy of the extras, so findCachedValue
        // accepts such an entry only for an exactly matching size.
        val extras = if (transformations.isEmpty()) {
            request.memoryCacheKeyExtras
        } else {
            request.memoryCacheKeyExtras.toMutableMap()
                .also { it["coil#size"] = options.size.toString() }
        }

        return CacheKey2(key, extras)
    }

    fun findCachedValue(
        request: ImageRequest,
        cacheKey: CacheKey2,
        size: coil3.size.a_2,
        scale: ScaleMode,
    ): CacheValue? {
        if (!request.memoryCachePolicy.readEnabled) return null
        val cacheValue = imageLoader.memoryCache?.get(cacheKey) ?: return null

        if (!eventBus.isCacheValueValidForHardware(request, cacheValue)) return null

        val sizeExtra = cacheKey.extras["coil#size"] as String?
        if (sizeExtra != null) {
            return if (sizeExtra == size.toString()) cacheValue else null
        }

        // An entry not marked as sampled is returned without a dimension check when size is a_2.c
        // or precision is inexact.
        val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
        val precision = request.precision
        if (!isSampled && (size == coil3.size.a_2.c || precision == Precision.INEXACT)) {
            return cacheValue
        }

        val cachedWidth = cacheValue.image.width
        val cachedHeight = cacheValue.image.height

        val backupSize = if (cacheValue.image is BitmapImage) RequestExtras.getExtra(request, DefaultOptionKeys.maxBitmapSize) else coil3.size.a_2.c
        // Each bound is the smaller of the requested and backup dimensions that are PixelDimension
        // values, otherwise Int.MAX_VALUE.
        val maxWidth = min((size.a as? PixelDimension)?.px ?: Int.MAX_VALUE, (backupSize.a as? PixelDimension)?.px ?: Int.MAX_VALUE)
        val maxHeight = min((size.b as? PixelDimension)?.px ?: Int.MAX_VALUE, (backupSize.b as? PixelDimension)?.px ?: Int.MAX_VALUE)

        val widthPercent = maxWidth / cachedWidth.toDouble()
        val heightPercent = maxHeight / cachedHeight.toDouble()
        // An unbounded side forces FIT. Example: cached 200 by 100, bounds 100 by 100:
        // widthPercent 0.5, heightPercent 1.0; FIT takes 0.5 with distance 100, FILL takes 1.0
        // with distance 0.
        val (percent, distance) = when (if (maxWidth == Int.MAX_VALUE || maxHeight == Int.MAX_VALUE) ScaleMode.FIT else scale) {
            ScaleMode.FILL -> when {
                widthPercent > heightPercent -> widthPercent to abs(maxWidth - cachedWidth)
                else -> heightPercent to abs(maxHeight - cachedHeight)
            }
            ScaleMode.FIT -> when {
                widthPercent < heightPercent -> widthPercent to abs(maxWidth - cachedWidth)
                else -> heightPercent to abs(maxHeight - cachedHeight)
            }
        }

        // A distance of at most 1 is always accepted; beyond that EXACT needs a percent of exactly
        // 1.0, and INEXACT rejects only a percent above 1.0, where the cached side is smaller than
        // its bound.
        if (distance > 1) {
            when (precision) {
                Precision.EXACT -> {
                    if (percent != 1.0) return null
                }
                Precision.INEXACT -> {
                    if (percent > 1.0) return null
                }
            }
        }

        return cacheValue

    }

    companion object
}
