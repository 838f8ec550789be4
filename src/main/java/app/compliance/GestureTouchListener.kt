/*
 * Turns raw touches into gesture callbacks. Every event goes to a GestureDetector wired to
 * DoubleTapListener, so a double tap opens debug settings.
 */
package app.compliance

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.salesforce.aura.BridgeStatusTouchListener

class GestureTouchListener(context: EntityBridgeFragment) : BridgeStatusTouchListener {

    val gestureDetector = GestureDetector(
        context.context,
        DoubleTapListener(context)
    )

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Reports every event as handled, whether or not the detector recognized a gesture.
        return true
    }
}
