package app.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The dialogs a dashboard opens in its fragment manager.
 */
object DashboardDialogs {

    /** Dismisses every dialog still open, allowing state loss: the dashboard is being destroyed. */
    @JvmStatic
    fun dismissAll(fragmentManager: FragmentManager) {
        fragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
