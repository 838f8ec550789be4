/*
 * Reads and writes screenshot bitmaps through the Fresco image pipeline's bitmap memory cache,
 * keyed by a path string. get turns the path into an image request, looks up its encoded cache
 * key, and returns the underlying bitmap only when the cached image is a static bitmap. put wraps
 * a bitmap in a closeable static-bitmap reference and caches it under a simple key made from the
 * path. lastResult keeps one extra reference open so the bitmap last returned by get stays valid,
 * and both get and put release the earlier one before going on.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.salesforce.aura.screenshot.ScreenshotCache;

public class BitmapScreenshotCache implements ScreenshotCache {

    /**
     * Extra reference kept after get returns so the caller's bitmap stays valid; null until the
     * first get that returns a bitmap.
     */
    public CloseableReference<CloseableImage> lastResult;

    @Override
    public Bitmap get(String path) {
        CloseableReference<CloseableImage> result = null;
        try {
            ImageRequest imageRequest = null;
            // Null or empty paths build no request, so get returns null without touching the
            // cache.
            if (path != null && path.length() != 0) {
                Uri uri = Uri.parse(path);
                if (uri != null) {
                    ImageRequestBuilder newBuilderWithSource = ImageRequestBuilder.newBuilderWithSource(uri);
                    imageRequest = newBuilderWithSource.build();
                }
            }
            if (imageRequest == null) {
                return null;
            }
            DefaultCacheKeyFactory cacheKeyFactory = DefaultCacheKeyFactory.getInstance();
            // Key built from the request and its source URI, with no caller context.
            CacheKey cacheKey = cacheKeyFactory.getEncodedCacheKey(imageRequest, imageRequest.getSourceUri(), null);
            // The memory cache returns a new reference owned here, or null on a miss; the finally
            // block closes it.
            result = ImagePipelineFactory.getInstance().getBitmapMemoryCache().get(cacheKey);
            if (result == null) {
                return null;
            }
            Object image = result.get();
            // Any image that is not a static bitmap gives null, and only the lookup's own
            // reference is closed.
            if (image instanceof CloseableStaticBitmap) {
                // Takes a second reference before the finally closes the first one, so the
                // returned bitmap stays valid until the next get or put.
                CloseableReference.closeSafely(this.lastResult);
                this.lastResult = result.clone();
                return ((CloseableStaticBitmap) this.lastResult.get()).getUnderlyingBitmap();
            }
            return null;
        } finally {
            // Runs on every return path after a cache hit, so each reference the lookup took is
            // closed exactly once.
            if (result != null) {
                result.close();
            }
        }
    }

    @Override
    public void put(String path, Bitmap bitmap) {
        // Drops the hold on the bitmap last returned by get, so the cache may free it once nothing
        // else references it.
        if (this.lastResult != null) {
            this.lastResult.close();
        }
        // A null path stores nothing.
        if (path != null) {
            CacheKey cacheKey = new SimpleCacheKey(path);
            // Full quality info and rotation 0; the releaser is called on the bitmap once the last
            // reference to it closes.
            CloseableReference<CloseableImage> result = CloseableReference.of((CloseableImage) CloseableStaticBitmap.of(bitmap, SimpleBitmapReleaser.getInstance(), ImmutableQualityInfo.FULL_QUALITY, 0));
            // cache returns its own reference to the stored entry, or null, and closing it at once
            // leaves the cache as the holder.
            CloseableReference.closeSafely(ImagePipelineFactory.getInstance().getBitmapMemoryCache().cache(cacheKey, result));
            // Closes the local reference; the entry lives on only through the cache's own
            // reference.
            result.close();
        }
    }
}
