package app.oblatec

import android.view.View
import com.salesforce.velvevex.ui.VelveVexActivity

/**
 * Click listener for [VelveVexActivity]'s toolbar: the menu button (intercepts = true) opens the
 * start drawer, the back button (intercepts = false) dispatches a back press.
 */
class VelveVexClickListener(
    @JvmField val activity : VelveVexActivity,
    @JvmField val intercepts: Boolean
) : View.OnClickListener {

    override fun onClick(target: View?) {
        if (intercepts) {
            // 8388611 is Gravity.START
            activity.drawerLayout.openDrawer(8388611)
        } else {
            // Dispatching through the back-press dispatcher lets registered callbacks, such as
            // action 4 of the handler, run first.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
