package app.oblatec

import android.view.View
import com.salesforce.velvevex.ui.VelveVexActivity

/**
 * Click listener for [VelveVexActivity]: opens the start drawer,
 * or dispatches a back press when method is 1.
 */
class VelveVexClickListener(
    @JvmField val activity : VelveVexActivity,
    @JvmField val method: Int
) : View.OnClickListener {

    override fun onClick(target: View?) {
        // 8388611 is Gravity.START
        when (method) {
            // Any method other than 1 opens the start drawer, so 0 and unknown values behave the
            // same.
            0 -> {
                activity.drawerLayout.openDrawer(8388611)
            }
            1 -> {
                // Dispatching through the back-press dispatcher lets registered callbacks, such as
                // action 4 of the handler, run first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                activity.drawerLayout.openDrawer(8388611)
            }
        }
    }
}
