package app.screenshot;

import H4.c_2;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.salesforce.aura.screenshot.ScreenshotCache;

import f5.h_2;

import g5.t_2;

import n5.d_2;
import n5.e_2;

import x4.f_2;

/**
 * Looks up screenshots in the image pipeline's memory cache and holds a reference to the last
 * bitmap it handed out.
 */
public class BitmapScreenshotCache implements ScreenshotCache {

    public c_2 lastResult;

    @Override
    public Bitmap get(String path) {
        c_2 result = null;
        try {
            d_2 imageRequest = null;
            // Null or empty paths, or unparseable URIs, leave the request null and return no
            // bitmap.
            if (path != null && path.length() != 0) {
                Uri uri = Uri.parse(path);
                if (uri != null) {
                    e_2 newBuilderWithSource = e_2.c(uri);
                    imageRequest = newBuilderWithSource.a();
                }
            }
            if (imageRequest == null) {
                return null;
            }
            h_2 cacheKeyFactory = h_2.a();
            // The key must be built the same way the pipeline keys its requests, or lookups miss.
            CacheKey cacheKey = cacheKeyFactory.getEncodedCacheKey(imageRequest, imageRequest.b, null);
            result = t_2.f().c().get(cacheKey);
            if (result == null) {
                return null;
            }
            Object image = result.e();
            if (image instanceof CloseableStaticBitmap) {
                // Takes a second reference before the finally closes the first one, so the
                // returned bitmap stays valid until the next put.
                this.lastResult = result.a_5();
                return ((CloseableStaticBitmap) this.lastResult.e()).getUnderlyingBitmap();
            }
            return null;
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    @Override
    public void put(String path, Bitmap bitmap) {
        // Releases the reference kept by the last get; lastResult is not cleared here.
        if (this.lastResult != null) {
            this.lastResult.close();
        }
        if (path != null) {
            // A null path skips caching, but the previous reference is still released.
            CacheKey cacheKey = new f_2(path);
            H4.d_2 result = c_2.h(CloseableStaticBitmap.of(bitmap, e5.d_2.a(), j5.e_2.d, 0), c_2.e);
            t_2.f().c().cache(cacheKey, result);
        }
    }
}
