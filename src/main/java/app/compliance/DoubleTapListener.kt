/*
 * On a double tap, opens the debug settings screen: it posts a tab-stack push event carrying a new
 * DebugSettingsFragment2 on the bridge fragment's event bus.
 */
package app.compliance

import android.view.GestureDetector
import android.view.MotionEvent
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.chatter.settings.debug.DebugSettingsFragment2

class DoubleTapListener(val context: EntityBridgeFragment) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val fragment = DebugSettingsFragment2()
        context.eventBus.post(
            EventTabStackPushFragment.builderFor(fragment).build()
        )
        // Returns the superclass result, which for SimpleOnGestureListener is false.
        return super.onDoubleTap(e)
    }
}
