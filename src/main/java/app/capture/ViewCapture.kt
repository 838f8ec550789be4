package app.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes the snapshots of dashboards and visualizations that are kept as their thumbnails. A view
 * is drawn into a bitmap of its size; texture views, which a plain draw leaves empty, are drawn
 * again from their own bitmaps at their place in the view.
 */
object ViewCapture {

    @JvmStatic
    fun captureDashboardPage(pageView: View): Bitmap = captureView(pageView)

    /**
     * The visualization type does not change how the view is drawn.
     */
    @JvmStatic
    fun captureVisualization(rootView: View, visualizationType: Any?): Bitmap = captureView(rootView)

    /**
     * Copies the current contents of the surface; null when the surface has no size or the copy
     * fails.
     */
    suspend fun captureSurfaceView(surfaceView: SurfaceView): Bitmap? {
        if (surfaceView.width <= 0 || surfaceView.height <= 0) return null
        val bitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
        val handlerThread = HandlerThread("ViewCapture").apply { start() }
        return suspendCancellableCoroutine { continuation ->
            try {
                PixelCopy.request(surfaceView, bitmap, { copyResult ->
                    handlerThread.quitSafely()
                    continuation.resume(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
                }, Handler(handlerThread.looper))
            } catch (e: IllegalArgumentException) {
                handlerThread.quitSafely()
                continuation.resume(null)
            }
        }
    }

    private fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        drawTextures(view, canvas, origin)
        return bitmap
    }

    private fun drawTextures(view: View, canvas: Canvas, origin: IntArray) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextureView) {
            val texture = view.bitmap ?: return
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            canvas.drawBitmap(texture, (location[0] - origin[0]).toFloat(), (location[1] - origin[1]).toFloat(), null)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                drawTextures(view.getChildAt(i), canvas, origin)
            }
        }
    }
}
