/*
 * Builds one list-selection page of the filter editor. It inflates a page layout, turns either
 * dashboard label values or report filter items into WaveValues carrying selected flags, and shows
 * them in a ListSelectorView. The all button opens GlobalFilterSearchFragment with this page as
 * its listener, either as a dialog through the FragmentManager or through the presenter. When the
 * search reports back through onListItemSelected, the page's own WaveValue list is brought in line
 * and redrawn. getValues then reads the current selection from the list view as strings.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.salesforce.easdk.databinding.FilterPageBinding
import app.filter.date.FilterCondition
import app.filter.date.ReportFilterDimensionItem
import com.fasterxml.jackson.databind.node.TextNode
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.common.ListSelectorUserActionListener
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView
import com.salesforce.easdk.impl.ui.widgets.list.ListWidget
import dashboard.LabelData

/**
 * The presenter, label values, report items and FragmentManager are kept because
 * usesFragmentDialog tests them to choose dialog and value-format behaviour. The list view is
 * built in init, so it exists before any other method runs.
 */
internal class ListSelectorPage(
    container: ViewPager,
    item: GlobalFilterItem?,
    private val presenter: DashboardPresenter?,
    listSelectorViewContainer: ListSelectorView.ListSelectorViewContainer,
    operator: DimensionFilterOperator?,
    textOperator: FilterCondition?,
    private val labelValues: ArrayList<LabelData>?,
    private val reportFilterItems: ArrayList<ReportFilterDimensionItem>?,
    selectedValues: Set<LabelData>,
    private val fragmentManager: FragmentManager?,
    private val disabled: Boolean = false,
    private val selectAllOnly: Boolean = false
) : GlobalFilterEditor(item, presenter), ListSelectorUserActionListener, View.OnClickListener {

    /**
     * Stays empty when the page is disabled or select-all-only. Otherwise it is the header text
     * and later the search query hint.
     */
    private var title: String = ""
    /**
     * Mutable because onListItemSelected appends values picked in the search that were not already
     * in this list.
     */
    private var mWaveValues: MutableList<WaveValue> = ArrayList()
    private val listSelectorView: ListSelectorView

    init {
        val binding: FilterPageBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context),
            R.layout.filter_page, container, false)

        this.operator = operator
        this.textOperator = textOperator
        this.view = binding.root

        // Disabled and select-all-only pages hide the header and divider and do not listen for
        // clicks on the page.
        if (disabled || selectAllOnly) {
            binding.labelText.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            title = container.context.getString(R.string.dashboard_global_filter_edit_dialog_title1, item?.label)
            binding.labelText.text = title
            view.setOnClickListener(this)
        }

        if (labelValues != null) {
            // We need to update the selected state here. '.first' and '.second' are 'LabelData' and 'Boolean'

            val selectedNotFetched = selectedValues.filter { it !in labelValues }

            val orderedSelectedLabelValues = (labelValues + selectedNotFetched).map { it to selectedValues.contains(it) }

            mWaveValues = orderedSelectedLabelValues.map {
                WaveValue(it.first.label, TextNode(it.first.value), "").apply { isSelected = it.second }
            }.toMutableList()
        } else if (reportFilterItems != null) {
            // We need to update the selected state here. '.first' and '.second' are 'ReportFilterDimensionItem' and 'Boolean'

            val orderedSelectedFilterItems =
                reportFilterItems.map { it to selectedValues.map { it.value }.contains(it.name) }

            mWaveValues = orderedSelectedFilterItems.map {
                WaveValue(it.first.label, TextNode(it.first.name), "").apply { isSelected = it.second }
            }.toMutableList()
        }

        listSelectorView =
            ListSelectorView(view.context, mWaveValues, listSelectorViewContainer, if (disabled || selectAllOnly) false else true, false, null).apply {
                id = R.id.qa_filter_list_selector_view_id
                // Tags the all button with the operator's name. In report mode the operator is
                // null, so the tag is null.
                findViewById<View>(R.id.qa_button_all).tag = operator?.operator?.name
                (view as ViewGroup).addView(this)
            }
    }

    /**
     * True when the page is disabled or select-all-only, or when there is no presenter but a FragmentManager,
     * a text operator and report filter items instead of label values. The search then opens as a dialog.
     */
    internal fun usesFragmentDialog() =
        disabled || selectAllOnly ||
            (presenter == null && fragmentManager != null && operator == null && textOperator != null &&
                labelValues == null && reportFilterItems != null)

    override fun getValues(): List<String> {
        return listSelectorView.selectedValues.map {
            // In dialog mode, a value whose text is the string null is sent as an empty string.
            if (usesFragmentDialog()) it.value.asText().takeUnless { it == "null" } ?: ""
            else it.value.asText()
        }.toMutableList().apply {
            // an empty selection is sent as a single empty string.
            if (usesFragmentDialog() && isEmpty()) add("")
        }
    }

    override fun onClick(v: View) {
        // Only the view with id button_all opens the search, and any other click is ignored.
        if (v.id == R.id.button_all) {
            item?.also { globalFilterItem ->
                val waveValues = listSelectorView.allValues
                // Keyed by formatted label, so values that share a label share one entry.
                val filterCache = ArrayMap<String, Boolean>(waveValues.size)
                waveValues.forEach { value ->
                    filterCache[value.formattedLabel] = value.isSelected
                }
                val fragment = GlobalFilterSearchFragment().apply {
                    this.waveValues = waveValues
                    this.userActionListener = this@ListSelectorPage
                    this.queryHint = title
                    this.selectMode = SelectMode.multi
                    this.filterItem = globalFilterItem
                    this.multiSelect = true
                    this.selectedMap = filterCache
                }
                // Dialog mode shows the search through the FragmentManager, and otherwise the
                // presenter decides how to show it.
                if (usesFragmentDialog()) {
                    fragmentManager?.let {
                        fragment.show(it.beginTransaction(), "dialog")
                    }
                } else {
                    presenter?.onDimensionSearchClicked(fragment)
                }
            }
        }
    }

    override fun onListItemSelected(values: List<*>) {
        val selectedValues = values as List<WaveValue>
        // Only entries flagged selected are kept, so every Boolean here is true and only the keys
        // matter.
        val selectedLabels: Map<String, Boolean> = selectedValues.filter { it.isSelected }.map { it.formattedLabel to it.isSelected }.toMap()
        val selectedMap = selectedLabels.toMutableMap()
        // Every existing value is re-flagged by label, so one left out of the result is cleared.
        // With A on and B off, a result of only B selected turns A off and B on.
        this.mWaveValues.forEach { it.isSelected = selectedMap.containsKey(it.formattedLabel) }
        selectedValues.forEach {
            // Values not yet in the list, matched by label, are appended as copies after the
            // existing ones.
            if (this.mWaveValues.none { value -> value.formattedLabel == it.formattedLabel }) {
                this.mWaveValues.add(WaveValue(it))
            }
        }
        listSelectorView.updateDisplayedValues(this.mWaveValues)
    }

    override fun onListWidgetSelected(listWidget: ListWidget) {}

    override fun performSearch(query: String) {}
}
