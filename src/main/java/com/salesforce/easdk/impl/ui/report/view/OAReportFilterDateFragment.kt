/*
 * Edits a date filter of the report through a header with a title, back and apply buttons, above a
 * flipper whose content is a DateSelectorFragment. When the view is created, the fragment observes
 * the shared view model's result state and then asks the view model to load the navigation's
 * filter presets. Each result builds the date selector once, from that result's arguments. Apply
 * asks the view model to update and goes back only through the callback it passes.
 */
package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterDateBinding
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import dateselector.DateSelectorFragmentArgs
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM
import app.navigation5.OAReportFilterDateFragmentArgs
import com.salesforce.easdk.util.FragmentBindingDelegate

class OAReportFilterDateFragment : Fragment(R.layout.tcrm_fragment_oa_report_filter_date) {
    internal val binding by FragmentBindingDelegate<TcrmFragmentOaReportFilterDateBinding>()
    private val navArgs: OAReportFilterDateFragmentArgs by navArgs()
    internal val viewModel: OAReportVM by viewModels(ownerProducer = { requireParentFragment() })


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tcrmFragmentOaReportFilterActionButtons.apply {
            filterTitle.text = viewModel.selectedFilter?.label
            backButton.setOnClickListener {
                activity?.onBackPressed()
            }
            applyButton.setOnClickListener {
                // Going back is left to the callback passed to onUpdateClick, not done right after
                // the click.
                viewModel.onUpdateClick(routeBack = true) {
                    activity?.onBackPressed()
                }
            }
        }
        binding.flipper.displayedChild = 0
        viewModel.resultState.observe(viewLifecycleOwner, Observer { filter ->
            updateUI(filter)

        })
        // Called after observe, so the observer is registered before the view model produces a
        // result.
        viewModel.onReportSelected(navArgs.reportFilterPresets)
    }

    private fun updateUI(filter: DateSelectorFragmentArgs) {
        val dateFragmentTag = "dateFragment"
        // The tag check stops later emissions, and a fragment restored after recreation, from
        // replacing the selector and losing its state.
        if (childFragmentManager.findFragmentByTag(dateFragmentTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.contents, DateSelectorFragment().apply {
                        arguments = filter.toBundle()
                    }, dateFragmentTag
                )
                .commit()
        }
    }

    companion object
}
