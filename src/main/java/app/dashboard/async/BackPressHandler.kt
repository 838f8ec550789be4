/*
 * Handles a back press in one of six ways, chosen by kind, each reading target as a different
 * type. Kind 0 is a DashboardFragment, 1 a lambda, 2 a NavController, 3 a TabRootFragment, 4 an
 * AssetsPagerFragment, and any other value a LeftPaneFragment. The fragment and lambda
 * constructors start the callback enabled; the general constructor starts it disabled. Several
 * branches disable the callback once it has nothing left to close, so later presses reach other
 * handlers.
 */
package app.dashboard.async

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController as F_2
import app.contacts.ui.LeftPaneFragment
import app.databinding.DashboardPageBindingBase
import com.salesforce.chatter.tabbar.TabRootFragment
import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment

class BackPressHandler : OnBackPressedCallback {
    // Selects how [target] is interpreted when back is pressed.
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(fragment: Fragment, kind: Int) : super(true) {
        this.kind = kind
        this.target = fragment
    }

    /**
     * The callback starts disabled, so it does nothing until isEnabled is set to true.
     */
    constructor(target: Any?, kind: Int) : super(false) {
        this.kind = kind
        this.target = target
    }

    /**
     * The lambda receives this callback, so it can disable itself or read its own state.
     */
    constructor(onBackPressed: (OnBackPressedCallback) -> Unit) : super(true) {
        this.kind = 1
        this.target = onBackPressed
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val dashboardFragment = target as DashboardFragment
                dashboardFragment.bottomSheetView?.collapse()
                (dashboardFragment.binding as DashboardPageBindingBase).dashboardPage.clearFocus()
                // Disabling after the first press lets the next back press go to the activity's
                // other handlers.
                isEnabled = false
            }

            1 -> {
                (target as (OnBackPressedCallback) -> Unit).invoke(this)
            }

            2 -> {
                (target as F_2).popBackStack()
            }

            3 -> {
                val tabRootFragment = target as TabRootFragment
                // Pops the detail pane only when it is present; postPageTitle runs only if
                // that pop really removed it.
                if (tabRootFragment.childFragmentManager.findFragmentByTag("detailPaneTag") != null) {
                    // The second lookup checks whether the pop really removed the tagged pane,
                    // since other entries may sit above it.
                    tabRootFragment.childFragmentManager.popBackStackImmediate()
                    if (tabRootFragment.childFragmentManager.findFragmentByTag("detailPaneTag") == null) {
                        tabRootFragment.postPageTitle()
                    }
                } else {
                    // The callback must be off before the activity's back press runs, or the
                    // dispatcher would route the press straight back here.
                    isEnabled = false
                    tabRootFragment.requireActivity().onBackPressed()
                }
            }

            4 -> {
                val assetsPagerFragment = target as AssetsPagerFragment
                val assetsPagerSearchView = assetsPagerFragment.searchView
                // A missing search view counts as not collapsed, so the press falls through to the
                // activity.
                val collapseSearchView = if (assetsPagerSearchView != null) assetsPagerSearchView.collapseSearchView() else false
                // The callback is disabled whether or not the search view collapsed.
                isEnabled = false
                if (!collapseSearchView) {
                    val activity = assetsPagerFragment.activity
                    if (activity != null) {
                        activity.onBackPressed()
                    }
                }
            }

            else -> {
                val leftPaneFragment = target as LeftPaneFragment
                // The pane is closed only when it is both open and slideable; otherwise the press
                // goes to the child stack or the activity.
                if (leftPaneFragment.paneLayout.isOpen && leftPaneFragment.paneLayout.isSlideable) {
                    leftPaneFragment.paneLayout.close()
                } else {
                    val unit2: Unit?
                    if (leftPaneFragment.childFragmentManager.findFragmentByTag("leftPaneFragmentTag") != null) {
                        leftPaneFragment.childFragmentManager.popBackStack()
                        unit2 = Unit
                    } else {
                        unit2 = null
                    }
                    // A null here means no child tagged leftPaneFragmentTag was found, so the
                    // activity handles the press.
                    if (unit2 == null) {
                        isEnabled = false
                        leftPaneFragment.requireActivity().onBackPressed()
                    }
                }
            }
        }
    }
}
