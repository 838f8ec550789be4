/*
 * Hosts the report screens in a bottom sheet dialog and, the first time its view is created,
 * installs a navigation graph whose start screen is chosen by a feature flag. Companion helpers
 * climb the parent-fragment chain so nested screens can find the enclosing report fragment or
 * bottom sheet and reuse the sheet's navigation controller.
 */
package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavController as F_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import app.featureflag.FeatureFlagRegistry

@StabilityInferred(parameters = 0)
class ReportBottomSheet : BottomSheetDialogFragment() {
    /**
     * Produced on first access; every use casts it to the navigation controller type.
     */
    val navController: Lazy<Any?> = lazy(FunctionDispatcher(this, 20))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater
            .inflate(R.layout.oa_20_bottom_sheet_host_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Throws while no navigation graph has been set yet
            (navController.value as F_2).graph
        } catch (e: IllegalStateException) {
            // Reached only when no graph exists yet, so a recreated view does not replace an
            // existing graph.
            val graph = (navController.value as F_2).navInflater.inflate(R.navigation.oa_20_report_bottom_sheet_navigation)

            // With the flag on, the feedback variant of the main content becomes the start
            // destination; otherwise the plain main content does.
            if (FeatureFlagRegistry.isFeatureEnabled("android.com.salesforce.chatter.plugins.oa.reportLens")) {
                graph.setStartDestination(R.id.oa_20_reportMainContentFeedbackFragment)
            } else {
                graph.setStartDestination(R.id.oa_20_reportMainContentFragment)
            }

            (navController.value as F_2).setGraph(graph, arguments)
        }
    }

    companion object {
        /**
         * Recurses upward through parents; if no OAReportFragment ancestor exists,
         * requireParentFragment throws IllegalStateException at the top fragment.
         */
        @JvmStatic
        fun findReportFragment(currentFragment: Fragment): Fragment {
            return when (currentFragment) {
                is OAReportFragment -> currentFragment
                else -> findReportFragment(currentFragment.requireParentFragment())
            }
        }

        @JvmStatic
        fun navControllerFor(currentFragment: Fragment): F_2 {
            // A filter screen navigates with the controller of the bottom sheet that hosts it.
            return (findBottomSheet(currentFragment) as ReportBottomSheet).navController.value as F_2
        }

        /**
         * Same upward search as findReportFragment, stopping at the nearest ReportBottomSheet.
         */
        @JvmStatic
        fun findBottomSheet(currentFragment: Fragment): BottomSheetDialogFragment {
            return when (currentFragment) {
                is ReportBottomSheet -> currentFragment
                else -> findBottomSheet(currentFragment.requireParentFragment())
            }
        }
    }
}
