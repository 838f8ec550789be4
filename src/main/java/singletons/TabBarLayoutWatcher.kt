/*
 * Creates a keyboard layout listener for the coordinator view and registers it as a global layout
 * listener when the watcher is built; BottomTabController.onDestroy reads layoutListener to
 * unregister it.
 */
package singletons

import android.view.View
import com.salesforce.velvevex.R
import com.salesforce.velvevex.ui.VelveVexActivity
import com.salesforce.util.KeyboardVisibilityListener as KeyboardLayoutListener

class TabBarLayoutWatcher(
    val activity: VelveVexActivity,
    val listener: BottomTabController,
) {
    val layoutListener: KeyboardLayoutListener

    init {
        // The watcher itself is passed to the listener, and its public listener property gives the
        // listener access to the controller.
        layoutListener = KeyboardLayoutListener(
            activity.findViewById(R.id.velvevex_coordinator),
            this
        )
        activity.findViewById<View>(R.id.velvevex_coordinator)?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }
}
