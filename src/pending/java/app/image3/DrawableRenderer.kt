/*
 * Renders a Drawable to a Bitmap sized for a requested Size and Scale. A BitmapDrawable whose
 * bitmap already has the target config is returned as is when exact is set, or when coil's size
 * multiplier for the target dimensions is exactly 1. Otherwise the drawable is mutated and drawn
 * onto a new bitmap whose dimensions are the source size times that multiplier. In both paths, a
 * null or HARDWARE config is replaced by ARGB_8888.
 */
package app.image3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.decode.DecodeUtils
import app.size.Scale
import app.size.Size as Size2
import kotlin.math.roundToInt

object DrawableRenderer {
    fun renderToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size2,
        scale: Scale,
        exact: Boolean
    ): Bitmap {
        // Attempt to short circuit by returning the drawable's bitmap if it matches the expected
        // config, size, and scale.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val currentConfig = bitmap.config
            val targetConfig = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            if (currentConfig == targetConfig) {
                // With exact set, the bitmap is returned even when its size differs from the
                // requested size.
                if (exact) {
                    return bitmap
                } else {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // ORIGINAL keeps the bitmap's own dimension; otherwise a non-pixel dimension
                    // resolves to Int.MIN_VALUE or Int.MAX_VALUE, depending on scale.
                    val dstWidth =
                        if (size == Size2.ORIGINAL) bitmapWidth
                        else ImageDefaults.resolveDimension(size.width, scale)
                    val dstHeight =
                        if (size == Size2.ORIGINAL) bitmapHeight
                        else ImageDefaults.resolveDimension(size.height, scale)

                    val scaleFactor =
                        DecodeUtils.computeSizeMultiplier(bitmapWidth, bitmapHeight, dstWidth, dstHeight, coil.size.Scale.valueOf(scale.name))
                    // Any multiplier other than exactly 1.0 sends the drawable down the slow path.
                    val scalingRequired = scaleFactor != 1.0
                    if (!scalingRequired) return bitmap
                }
            }
        }

        // Slow path: render the drawable to a bitmap.
        val drawable = drawable.mutate()

        // Determine the bitmap config to render the drawable to.
        val bitmapConfig = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config

        // Determine the size of the bitmap to render to, falling back to 512 for unknown sizes.
        var srcWidth = when {
            drawable is BitmapDrawable && drawable.bitmap != null -> drawable.bitmap.width
            else -> drawable.intrinsicWidth
        }
        if (srcWidth <= 0) srcWidth = 512
        var srcHeight = when {
            drawable is BitmapDrawable && drawable.bitmap != null -> drawable.bitmap.height
            else -> drawable.intrinsicHeight
        }
        if (srcHeight <= 0) srcHeight = 512

        val dstWidth =
            if (size == Size2.ORIGINAL) srcWidth else ImageDefaults.resolveDimension(size.width, scale)
        val dstHeight =
            if (size == Size2.ORIGINAL) srcHeight else ImageDefaults.resolveDimension(size.height, scale)

        // Draw the drawable into a bitmap.
        val scaleFactor = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, coil.size.Scale.valueOf(scale.name))
        // For example, a 100x50 source with a multiplier of 2.0 gives a 200x100 bitmap; rounding
        // keeps the aspect ratio only approximately.
        val width = (scaleFactor * srcWidth).roundToInt()
        val height = (scaleFactor * srcHeight).roundToInt()

        val outBitmap = Bitmap.createBitmap(width, height, bitmapConfig)
        val canvas = Canvas(outBitmap)
        // The four edges are copied into ints before setBounds, so the old values survive even if
        // bounds is the drawable's live Rect.
        val oldBounds = drawable.bounds
        val left = oldBounds.left
        val top = oldBounds.top
        val right = oldBounds.right
        val bottom = oldBounds.bottom
        // The bounds are set to the output size so the drawable fills the whole new bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawable.setBounds(left, top, right, bottom) // Restore the bounds.
        return outBitmap
    }
}
