package widgetview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.layout.AnchorView
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener

/**
 * An anchor view that tells a single tap from a double tap on its content. Touches still reach
 * the children (the chart), the detector only watches them. [controlsVisibilityChanges] is set
 * when no dashboard listens to the view, so the view itself stands for its visibility.
 */
abstract class VisibilityAnchorView(
    context: Context,
    val controlsVisibilityChanges: Boolean,
    listener: VisibilityListener
) : AnchorView(context, listener) {

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        // Confirmed only once no second tap follows, so a double tap never reports a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            this@VisibilityAnchorView.onDoubleTap()
            return true
        }
    })

    abstract fun onSingleTap()

    abstract fun onDoubleTap()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
