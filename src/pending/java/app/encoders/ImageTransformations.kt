/*
 * Applies the request's bitmap transformations to a decoded image result and rebuilds the result
 * around the final bitmap. The input is returned untouched when there are no transformations, or
 * when a non-bitmap image may not be converted. A bitmap image with a supported config is used
 * directly; anything else is drawn into a new bitmap sized from the loader context. Each
 * transformation receives the previous output, in list order.
 */
package app.encoders

import android.graphics.Bitmap
import app.files.BitmapConfigs
import app.files.DrawableBitmaps
import coil3.BitmapImage
import coil3.asImage
import app.images.ConfigKeys
import coil3.Extras.Key as DefaultOptionKeys
import coil3.request.allowConversionToBitmap
import coil3.request.transformations
import coil3.request.Options as ImageLoaderContext
import app.images.ImageOptions
import app.images.TransformedImage
import coil3.EventListener
import coil3.size.Precision
import coroutines.CoroutineLauncher
import kotlin.coroutines.coroutineContext

object ImageTransformations {

    suspend fun applyTransformations(
        result: TransformedImage,
        options: ImageOptions,
        context: ImageLoaderContext,
        listener: EventListener
    ): TransformedImage {
        val transformations = options.read(DefaultOptionKeys.transformations)
        if (transformations.isEmpty()) {
            return result
        }

        val image = result.image
        if (image !is BitmapImage && !options.read(DefaultOptionKeys.allowConversionToBitmap)) {
            return result
        }

        // A null config is treated as ARGB_8888 when checking support.
        var bitmap = if (image is BitmapImage &&
            (image.bitmap.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.supportedConfigs
        ) {
            image.bitmap
        } else {
            val resources = context.context.resources
            val drawable = image.toDrawable(resources)
            val bitmapConfig = context.config(ConfigKeys.bitmapConfig)
            val exactResize = context.precision == Precision.INEXACT
            DrawableBitmaps.toBitmap(drawable, bitmapConfig, context.size, context.scale, exactResize)
        }

        for (transformation in transformations) {
            val size = context.size
            bitmap = transformation.transform(bitmap, size)
            // Checking after each step stops the chain promptly once the coroutine is cancelled.
            CoroutineLauncher.checkCancelled(coroutineContext)
        }

        return TransformedImage(bitmap.asImage(), result.cached, result.dataSource, result.tags)
    }
}
