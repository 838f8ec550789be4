/*
 * Wraps an Android Drawable as a Compose Painter and ties its animation to the composition. The
 * apply calls pass alpha, color filter and layout direction straight to the drawable. onDraw sizes
 * the drawable to the draw area before drawing it onto the native canvas. onRemembered attaches
 * the lazily created callback, shows the drawable and starts it if it is animatable. onForgotten
 * and onAbandoned undo those steps in reverse order.
 */
package drawablepainter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import app.encoders.MutableStateFactory
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import lambdas.ClickHandler
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

class DrawablePainter(private val drawable: Drawable) : Painter(), RememberObserver {

    private var alpha by MutableStateFactory.create(0)
    private var size by MutableStateFactory.create(drawable.intrinsicSize)

    private val callback by
        lazy(
            ClickHandler(this, 26)
        )

    override val intrinsicSize: Size
        get() = size

    init {
        // Drawables with a known intrinsic size start out at that size
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255 with rounding and clamps input outside that range, so 0.5 gives 128
        // and 1.2 gives 255.
        val alphaInt255 = (alpha * 255).roundToInt().coerceIn(0, 255)
        drawable.alpha = alphaInt255
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.nativeColorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the state ties this draw to its changes
            val alpha = alpha

            // The bounds follow the DrawScope's size rounded to whole pixels, so 100.4 by 50.6
            // becomes 100 by 51.
            drawable.setBounds(
                0,
                0,
                size.width.roundToInt(),
                size.height.roundToInt()
            )
            // Restoring in finally keeps the canvas state balanced even if the drawable throws.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        // Clearing the callback drops the drawable's reference to this painter.
        drawable.callback = null
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }
}
