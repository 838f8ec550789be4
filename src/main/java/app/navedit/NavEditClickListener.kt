/*
 * Handles the two button clicks of the navigation edit screen, chosen by valIdx: 0 cancels by
 * going back, and any other value saves. Saving logs analytics, blocks input and dims the save
 * button and list, and shows the progress view. It then goes back if the order matches the
 * original list, or otherwise observes the view model's update source to push the adapter's items.
 */
package app.navedit

import android.view.View
import com.salesforce.bootstrap.MultiTargetObserver

class NavEditClickListener(
    val fragment: NavigationEditFragment,
    val valIdx: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (valIdx) {
            0 -> {
                fragment.activity?.onBackPressed()
                val analytics = fragment.ailtn
                analytics.api.instrumentation?.logEvent(analytics.buildNavigationItemEvent("Edit Navigation Cancel"))
            }
            else -> {
                if (fragment.hasPendingSave) {
                    val analytics = fragment.ailtn
                    analytics.api.instrumentation?.logEvent(
                        analytics.buildMobileHomePromptEvent("AddMobileHomeFromEditNavigation"))
                }

                val analytics = fragment.ailtn
                // Titles of rows moved during this session, sent as a string with the save event.
                val dragged = fragment.itemAdapter.draggedNames
                val instrumentation = analytics.api.instrumentation
                if (instrumentation != null) {
                    val event = analytics.buildNavigationItemEvent("Edit Navigation Save")
                    // The attributes map is cast to mutable so the edited names can be added
                    // before the event is logged.
                    @Suppress("UNCHECKED_CAST")
                    (event.attributes as MutableMap<String, Any>).put("navItemsEdited", dragged.toString())
                    instrumentation.logEvent(event)
                }

                fragment.activity?.let {
                    val activity = fragment.requireActivity()
                    val views = mutableListOf<View>(fragment.saveButton, fragment.itemList)
                    // Block touches on the window and dim the views
                    activity.window.decorView.findViewById<View>(android.R.id.content)
                    activity.window.setFlags(16, 16)
                    for (view in views) {
                        view.alpha = 0.4f
                    }
                }
                fragment.laserView.setVisibility(View.VISIBLE)

                val oldItems = fragment.itemAdapter.items
                val newItems = fragment.originalNavItems
                var unchanged = true
                var index = 0
                // If the items haven't changed, skip the update and return to nav list
                for (item in oldItems) {
                    // Compares by position, so a reordering counts as a change even when the same
                    // items remain.
                    if (newItems[index] != item) {
                        unchanged = false
                        break
                    }
                    index++
                }
                // The loop only walks the adapter's items, so the size check catches a shorter
                // list whose rows match the start of the original, such as one after removeItem.
                if (unchanged && oldItems.size == newItems.size) {
                    fragment.showContent()
                    fragment.activity?.onBackPressed()
                } else {
                    val list = fragment.itemAdapter.items

                    val viewModel = fragment.viewModel
                    viewModel.updateSource.observe(fragment.viewLifecycleOwner, MultiTargetObserver(1, list, fragment))
                }
            }
        }
    }
}
