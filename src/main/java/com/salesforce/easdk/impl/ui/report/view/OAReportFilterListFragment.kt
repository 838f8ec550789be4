/*
 * Lists the report's filters in a RecyclerView whose adapter gets a new list each time the shared
 * view model's summary flow emits. The action bar's back and apply buttons are hidden on this
 * screen, and item clicks go through a ReferenceInvoker bound to this fragment.
 */
package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.easdk.R
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterListBinding
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM
import app.list.selector.DividerItemDecoration
import app.navigation5.ReportFilterAdapter
import app.dispatch2.ReferenceInvoker
import com.salesforce.easdk.util.FragmentBindingDelegate

class OAReportFilterListFragment : Fragment(R.layout.tcrm_fragment_oa_report_filter_list) {
    private val binding by FragmentBindingDelegate<TcrmFragmentOaReportFilterListBinding>()
    internal val viewModel: OAReportVM by viewModels(ownerProducer = { requireParentFragment() })
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tcrmFragmentOaReportFilterActionButtons.apply {
            backButton.visibility = View.GONE
            applyButton.visibility = View.GONE
        }
        binding.itemList.layoutManager = LinearLayoutManager(view.context)
        // Adds a divider between rows, built with the arguments shown.
        binding.itemList.addItemDecoration(DividerItemDecoration(view.context, 1, 0, 0, false))
        binding.itemList.adapter = ReportFilterAdapter(
            lifecycleScope, ReferenceInvoker(this, 7)
        )
        // Observed with the view lifecycle, so updates stop once the view is destroyed; the cast
        // holds because this fragment sets the adapter just above and never replaces it.
        viewModel.summaryFlow.observe(viewLifecycleOwner) {
            (binding.itemList.adapter as ReportFilterAdapter).submitList(it)
        }
    }

    /**
     * Passes the item and its position unchanged to the view model.
     */
    private fun filterItemClicked(item: ReportFilterItem, position: Int) {
        viewModel.onFilterItemClicked(item, position)
    }

    companion object
}
