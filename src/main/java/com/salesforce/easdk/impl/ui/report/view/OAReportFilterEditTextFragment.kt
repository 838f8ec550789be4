/*
 * Edits a text or numeric report filter with a spinner of operators and a text field prefilled
 * from the shared view model's selected filter. The navigation's number flag picks the operator
 * list, and the preset operator from the navigation arguments is selected in it. The initial text
 * is the selected filter's first global value or its display value, with quotes trimmed and, for
 * numbers, commas removed. Back and apply both only navigate back.
 */
package com.salesforce.easdk.impl.ui.report.view

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterEditTextBinding
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM
import app.encoders.GlobalFilterValues
import app.filter.date.DelegatingReportFilterItem
import app.filter.date.FilterCondition
import app.filter.date.LightningReportFilterItem
import app.navigation5.OAReportFilterEditTextFragmentArgs
import com.salesforce.easdk.util.FragmentBindingDelegate
import kotlin.collections.getOrNull
import kotlin.text.trim

class OAReportFilterEditTextFragment : Fragment(R.layout.tcrm_fragment_oa_report_filter_edit_text) {

    val viewModel: OAReportVM by viewModels(ownerProducer = { requireParentFragment() })
    val binding by FragmentBindingDelegate<TcrmFragmentOaReportFilterEditTextBinding>()
    val navArgs: OAReportFilterEditTextFragmentArgs by navArgs()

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
        // The adapter labels follow this list's order, so a list index is also a spinner position.
        val operatorsList = if (navArgs.number) {
           FilterCondition.numericOperators
        } else {
            FilterCondition.defaultFilterOperators
        }
        val pagerAdapter = ArrayAdapter<String>(
            binding.spinner.context,
            R.layout.operator_spinner_item,
            android.R.id.text1,
            operatorsList.map { it.runtimeLabel }
        )
        pagerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = pagerAdapter

        val selectedFilter = viewModel.selectedFilter
        // Delegating items carry the operator as a code and others carry it as a name, so each
        // kind needs its own lookup.
        val operation = if (selectedFilter is DelegatingReportFilterItem)
            FilterCondition.Companion.fromCode(navArgs.operator)
        else FilterCondition.Companion.fromName(navArgs.operator)
        // The spinner position is the operator's index in the operator list shown by the adapter.
        // The false argument skips the selection animation.
        binding.spinner.setSelection(operatorsList.indexOf(operation), false)

        // If selectedFilter is null or of any other type, no branch matches and
        // UnsupportedOperationException is thrown.
        val inputValue = viewModel.selectedFilter.let { item ->
            when (item) {
                is DelegatingReportFilterItem -> GlobalFilterValues
                    .getFilterValues(item.jsFilterItem!!, false).getOrNull(0) ?: ""

                is LightningReportFilterItem -> item.displayValue
                else -> throw UnsupportedOperationException()
            }.trim('"')
        }.filterIndexed{ index, c ->
                (navArgs.number && c.isDigit()) ||
                (navArgs.number && c != ',') ||
                !navArgs.number
        }

        binding.editText.setText(inputValue)
    }
}
