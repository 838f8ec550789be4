package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM

class LightningReportFilterListFragment : Fragment() {
    /**
     * Scoped to the parent fragment so this list shares one OAReportVM with the sibling filter
     * screens.
     */
    internal val viewModel: OAReportVM by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Starts from an empty list so the first composition has a value before the
                // LiveData emits.
                val reportDataList = viewModel.reportDataList.observeAsState(initial = emptyList())
                val reportList = reportDataList.value
                // Nothing is drawn until report data arrives.
                if (reportList.isEmpty()) return@setContent
                ReportSummaryView(list = reportList)
            }
        }
    }
}
