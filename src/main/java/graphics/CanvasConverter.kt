package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/** The Android canvas behind a Compose canvas. */
object CanvasConverter {

    @JvmStatic
    fun toNativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
