package com.salesforce.nimbus.plugin.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.ImageProxy

/**
 * Draws an outline around each barcode found in the frame the scanner shows below it.
 */
class BarcodeBoundingBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.WHITE
    }

    /** The outlines to draw, in this view's coordinates. */
    private var outlines: List<Path> = emptyList()

    /**
     * Outlines the barcodes whose corners ([allCorners], in [imageProxy]'s coordinates) were found;
     * the frame is scaled to fill this view, as the preview shows it.
     */
    fun updateCorners(allCorners: Array<Array<Point>>, imageProxy: ImageProxy) {
        val rotation = imageProxy.imageInfo.rotationDegrees
        // The corners are given in the upright frame, whose sides swap for a quarter turn.
        val frameWidth = if (rotation == 90 || rotation == 270) imageProxy.height else imageProxy.width
        val frameHeight = if (rotation == 90 || rotation == 270) imageProxy.width else imageProxy.height
        if (frameWidth == 0 || frameHeight == 0) return
        val scale = maxOf(width.toFloat() / frameWidth, height.toFloat() / frameHeight)
        val offsetX = (width - frameWidth * scale) / 2
        val offsetY = (height - frameHeight * scale) / 2
        outlines = allCorners.filter { it.isNotEmpty() }.map { corners ->
            Path().apply {
                moveTo(corners[0].x * scale + offsetX, corners[0].y * scale + offsetY)
                for (i in 1 until corners.size) {
                    lineTo(corners[i].x * scale + offsetX, corners[i].y * scale + offsetY)
                }
                close()
            }
        }
        invalidate()
    }

    /**
     * Removes all outlines.
     */
    fun clear() {
        outlines = emptyList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (outline in outlines) {
            canvas.drawPath(outline, paint)
        }
    }
}
