/*
 * Shows the values of a dimension filter. The fragment observes the shared view model's dimension
 * state and then asks the view model to toggle the filter from the navigation arguments. Each
 * emission builds a ListSelectorView from the values that are ListSelectorValue, marks the one
 * matching the selected dimension, adds the list to the flipper and scrolls to that value. Back
 * and apply both only navigate back.
 */
package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterDimensionBinding
import com.salesforce.easdk.impl.ui.data.WaveValue
import app.filter.date.DimensionData
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorValue
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView
import app.navigation5.OAReportFilterDimensionFragmentArgs
import com.salesforce.easdk.util.FragmentBindingDelegate

class OAReportFilterDimensionFragment : Fragment(R.layout.tcrm_fragment_oa_report_filter_dimension),
    ListSelectorView.ListSelectorViewContainer {

    val viewModel: OAReportVM by viewModels(ownerProducer = { requireParentFragment() })
    val binding by FragmentBindingDelegate<TcrmFragmentOaReportFilterDimensionBinding>()
    val navArgs: OAReportFilterDimensionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tcrmFragmentOaReportFilterActionButtons.apply {
            filterTitle.text = viewModel.selectedFilter?.label
            backButton.setOnClickListener {
                activity?.onBackPressed()
            }
            applyButton.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.flipper.displayedChild = 0
        viewModel.dimensionState.observe(this.viewLifecycleOwner, Observer {
            displayDimensionValues(it)
        })
        viewModel.toggleFilter(navArgs.dimensions, navArgs.booleanFilter)
    }

    private fun displayDimensionValues(dimensionData: DimensionData) {
        // Values of any other type are dropped, so every index below refers to this filtered list.
        val data: List<ListSelectorValue<*>> = dimensionData.values.filterIsInstance<ListSelectorValue<*>>()
        // The key is the text after the last underscore, e.g. "Account_Region" gives "Region";
        // without an underscore the whole string is used, so more keys are likely to contain it.
        val selectedDimensionKey = navArgs.dimensions.substringAfterLast("_")
        // Mark the entry of the selected dimension
        data.indexOfFirst { it.key.contains(selectedDimensionKey) }
            .let { index -> if (index != -1) data[index].dropFocus = true }
        // Only the first value whose key contains the selected key is marked. The list shows as the
        // flipper's next page, single selection.
        val listView = ListSelectorView(requireContext(), data, this, false, true, null)
        binding.flipper.addView(listView)
        // Each emission adds another page, so the newest list is shown while older ones stay in
        // the flipper.
        binding.flipper.displayedChild = binding.flipper.childCount - 1
        // Scrolls only when some value is marked, so the selected dimension is visible on opening.
        data.indexOfFirst { it.dropFocus }.takeIf { it != -1 }?.let { listView.recyclerView.scrollToPosition(it) }
    }

    override fun onListItemSelected(selectedValues: List<WaveValue>, itemId: Int) {
    }

    override fun onMultiListItemClicked(waveValue: WaveValue) {
    }

    companion object
}
