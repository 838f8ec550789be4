package actionbar

import android.view.View
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter

/**
 * Registered per row for a fixed adapter position. It reports only focus gains to the adapter's
 * observer, and does nothing when no observer is set.
 */
class FocusChangeListener(
    private val adapter: ActionBarOverflowTabBarAdapter,
    private val position: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            adapter.observer?.onFocusChange(position)
        }
    }
}
