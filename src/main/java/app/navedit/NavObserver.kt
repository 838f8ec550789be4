/*
 * Reacts to the navigation edit screen's live data, picked by valIdx: 0 receives the loaded items,
 * and any other value receives the Boolean save result. Loaded items with status 1 become both the
 * original snapshot and the adapter content. A successful save restores the content, shows and
 * logs a success toast, and goes back. A failure in either case shows an error.
 */
package app.navedit

import androidx.lifecycle.Observer
import app.feedback.ToastFlavor
import com.salesforce.util.NetworkUtils

class NavObserver(
    val fragment: NavigationEditFragment,
    val valIdx: Int
) : Observer<Any?> {
    override fun onChanged(state: Any?) {
        when (valIdx) {
            0 -> {
                val state = state as NavItemsResult
                if (state.status == 1 && state.items != null) {
                    // The same list goes to originalNavItems and setItems, which sorts it in
                    // place, so the snapshot matches the adapter's initial order.
                    fragment.originalNavItems = state.items
                    fragment.itemAdapter.setItems(state.items)
                    fragment.updateMobileHomePrompt(fragment.originalNavItems, false)
                } else {
                    fragment.showSaveError(fragment.getString(R.string.nav_text_4))
                }
            }
            else -> {
                state as Boolean
                if (state) {
                    fragment.showContent()
                    // Only show toast while the fragment is attached
                    if (!fragment.isDetached && fragment.activity != null) {
                        NetworkUtils.showToastWithAction(
                            fragment.activity,
                            fragment.requireActivity().getString(R.string.nav_text_5),
                            ToastFlavor.SUCCESS,
                            2000,
                            false,
                            false,
                            null
                        )
                        val analytics = fragment.ailtn
                        analytics.api.instrumentation?.logEvent(analytics.buildNavigationItemEvent("Edit Navigation Successful Toast"))
                    }
                    fragment.activity?.onBackPressed()
                } else {
                    fragment.showSaveError(fragment.getString(R.string.error_dialogs_record_update_exception))
                }
            }
        }
    }
}
