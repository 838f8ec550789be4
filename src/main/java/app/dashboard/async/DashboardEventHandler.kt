/*
 * Reacts to dashboard events and state changes for one dashboard fragment, with the mode fixed at
 * construction choosing which of seven handlers invoke runs. The saved-view, message and
 * navigation handlers receive a one-shot wrapper and act only when take() yields a value; the
 * menu-visibility and toolbar-arrow handlers take a plain Boolean. Modes 0 and 4 use the same
 * fragment tag, so a sheet opened by mode 0 is the one mode 4 closes before navigating. Every
 * branch returns Unit.
 */
package app.dashboard.async

import android.view.View
import androidx.fragment.app.DialogFragment
import app.assets.selection.InterAppBottomSheet
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment
import kotlin.NoWhenBranchMatchedException
import savedview.EmptySavedView
import savedview.EmptySavedViewDraft
import savedview.SavedViewDraft
import savedview.SavedViewItem
import savedview.SavedViewPanelFragment
import savedview.SavedViewPending
import savedview.SavedViewWrapper

class DashboardEventHandler(val fragment: DashboardFragment, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as View?
                val fragmentManager = fragment.childFragmentManager
                val arguments = fragment.requireArguments()
                val tag = "InterAppPanelFragment"
                // The tag lookup keeps repeated triggers from stacking a second sheet while one is
                // already shown.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    val sheet = InterAppBottomSheet()
                    // The sheet gets the dashboard's own arguments object, so it is built from the
                    // same inputs as the fragment.
                    sheet.arguments = arguments
                    sheet.show(fragmentManager, tag)
                }
                Unit
            }
            1 -> {
                val event = p1 as forms.OneShot<*>?
                if (event != null) {
                    val event1 = event.take() as SavedViewWrapper?
                    if (event1 != null) {
                        // Each saved-view state updates the toolbar differently: pending selects
                        // the view, notifies the presenter and closes the panel, while a plain
                        // item only updates the subtitle.
                        when (event1) {
                            is SavedViewPending -> {
                                // The wrapped view is asserted non-null here and in the item and
                                // draft cases, so a wrapper without a view throws.
                                val savedView = event1.view!!
                                fragment.showSubtitle(savedView.label)
                                fragment.presenter?.onSavedViewItemSelected(savedView)
                                val fragmentManager = fragment.childFragmentManager
                                SavedViewPanelFragment.dismissPanel(fragmentManager)
                            }
                            is SavedViewItem -> {
                                val savedView = event1.view!!
                                fragment.showSubtitle(savedView.label)
                            }
                            is SavedViewDraft -> {
                                val savedView = event1.view!!
                                val newTitle = savedView.label
                                // A draft changes the title only for the currently selected view,
                                // and only when the shown text differs, which avoids redundant
                                // subtitle updates.
                                if (fragment.savedViewViewModel.isSelected(savedView.id)) {
                                    val toolbarBinding = fragment.toolbarBinding
                                    if (toolbarBinding?.titleView?.text != newTitle) {
                                        fragment.showSubtitle(newTitle)
                                    }
                                }
                            }
                            is EmptySavedView -> {
                                // Visibility 8 is View.GONE; an empty view also clears the
                                // presenter's view and closes the panel, whereas an empty draft
                                // only hides the title.
                                fragment.toolbarBinding?.titleView?.visibility = 8
                                fragment.presenter?.onClearView()
                                val fragmentManager = fragment.childFragmentManager
                                SavedViewPanelFragment.dismissPanel(fragmentManager)
                            }
                            is EmptySavedViewDraft -> {
                                fragment.toolbarBinding?.titleView?.visibility = 8
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
            2 -> {
                val event = p1 as forms.OneShot<*>?
                if (event != null) {
                    val message = event.take() as String?
                    if (message != null) {
                        fragment.showToastMessage(message, false)
                    }
                }
                Unit
            }
            3 -> {
                // A null value counts as false, so the menu item is hidden unless true is passed
                // explicitly.
                fragment.riSelectionMenuItem?.setVisible((p1 as Boolean?) == true)
                Unit
            }
            4 -> {
                val event = p1 as forms.OneShot<*>?
                if (event != null) {
                    val launchEvent = event.take() as DashboardLaunchData?
                    if (launchEvent != null) {
                        val fragmentManager = fragment.childFragmentManager
                        val tag = "InterAppPanelFragment"
                        // Any open inter-app sheet is closed before navigation, so it does not
                        // stay over the new dashboard.
                        val dialog = fragmentManager.findFragmentByTag(tag)
                        if (dialog != null) {
                            val resolved = dialog as DialogFragment
                            resolved.dismiss()
                        }
                        fragment.navigateToDashboard(launchEvent)
                    }
                }
                Unit
            }
            5 -> {
                // A null value leaves the arrow untouched rather than resetting it.
                val isExpanded = p1 as Boolean?
                if (isExpanded != null) {
                    val toolbarBinding = fragment.toolbarBinding
                    if (toolbarBinding != null) {
                        // The toolbar arrow flips on the X axis to 180 degrees when expanded and
                        // back to 0 when collapsed, over 500 ms; nothing happens when the toolbar
                        // binding is absent.
                        toolbarBinding.imageView.animate()
                            .rotationX(if (isExpanded) 180f else 0f)
                            .setDuration(500L)
                            .start()
                    }
                }
                Unit
            }
            else -> {
                // Any mode above 5 behaves like mode 2 and shows the taken string as a toast.
                val event = p1 as forms.OneShot<*>?
                if (event != null) {
                    val message = event.take() as String?
                    if (message != null) {
                        fragment.showToastMessage(message, false)
                    }
                }
                Unit
            }
        }
    }
}
