/*
 * Shows a report's filter list on a Compose screen: a header whose close button dismisses the
 * enclosing ReportBottomSheet, a divider, and a section fed by the shared report view model's
 * summary state. Tapping a filter sends its index to the view model, and the other item callback
 * is forwarded through a ReferenceInvoker bound to this fragment.
 */
package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import app.dispatch2.ReferenceInvoker
import app.filter.date.LightningReportFilterData
import app.navigation5.FilterDivider
import app.navigation5.FilterSection
import app.navigation5.ReportFiltersHeader
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM

class LightningReportFilterListFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so this list and its parent share one OAReportVM instance.
     */
    internal val viewModel: OAReportVM by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The report's filters are the view model's summary state (the filter state this
                // list observes); nothing is drawn until it arrives.
                val filterState = viewModel.summaryState.observeAsState()
                Column {
                    ReportFiltersHeader(::dismissFilters)
                    FilterDivider()
                    FilterSection(
                        filterState.value as LightningReportFilterData?,
                        { index, item -> ReferenceInvoker(this@LightningReportFilterListFragment, 6).invoke(index, item) },
                        { index -> viewModel.selectFilter(index) }
                    )
                }
            }
        }
    }

    /** The header's close: dismisses the report's filter sheet that holds this list. */
    fun dismissFilters() {
        // Walks the whole parent chain, not only the direct parent, and does nothing if no
        // ReportBottomSheet is found.
        generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<ReportBottomSheet>().firstOrNull()?.dismiss()
    }
}
