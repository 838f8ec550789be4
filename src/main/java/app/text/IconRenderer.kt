/*
 * Draws one glyph from the bundled SdsIcons.ttf font into a square ARGB bitmap and wraps it as a
 * drawable. The text size equals the bitmap edge. Centre alignment centres the glyph horizontally,
 * and a baseline offset centres it vertically.
 */
package app.text

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable

object IconRenderer {
    @JvmStatic
    fun createIconDrawable(
        context: Application,
        icon: IconSpec,
        size: Int,
        color: Int,
    ): BitmapDrawable {
        val res = context.resources
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val text = icon.value

        val paint =
            Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                textAlign = Paint.Align.CENTER
                this.color = color
                textSize = size.toFloat()
                typeface = Typeface.createFromAsset(context.resources.assets, "SdsIcons.ttf")
            }

        // Ascent is negative, so the baseline is the centre minus half of (descent + ascent). With
        // size 100, ascent -80 and descent 20, the baseline is 50 - (-60 / 2) = 80, which centres
        // the glyph box.
        canvas.drawText(
            text,
            size / 2f,
            (size / 2f) - ((paint.descent() + paint.ascent()) / 2f),
            paint,
        )
        return BitmapDrawable(res, bitmap)
    }
}
