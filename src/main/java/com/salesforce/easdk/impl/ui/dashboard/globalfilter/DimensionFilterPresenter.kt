/*
 * Builds the value list and current selection for a dimension global filter and shows them in the
 * filter sheet's pager and operator spinner. execute first gets the dimension's possible values
 * and the selected values from the runtime helper. It turns each value into a LabelData pair of
 * display label and raw value, using the dataset's Xmd labels when present. It then switches to
 * the main thread. If the dashboard is visible and the flipper is attached, it moves the flipper
 * to another child and sets up a new pager adapter and spinner whose positions follow the operator
 * order.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.widget.ArrayAdapter
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.data.Xmd
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import dashboard.LabelData
import app.databinding.FilterPagerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DimensionFilterPresenter(
    userActionsListener: DashboardPresenter,
    bottomSheetView: GlobalFilterSheetController2,
    val filterItem: GlobalFilterItem,
    private val metadata: MetadataBundle,
    disableEverything: Boolean
) : FilterJobRunner() {
    /**
     * Constructed with this presenter; execute later reads the dashboard, panel and filter item
     * through it.
     */
    val bottomSheet: GlobalFilterSheetController = GlobalFilterSheetController(
        this,
        bottomSheetView,
        userActionsListener,
        disableEverything
    )
    val publisher: JSRuntimeWidgetPublisher? = userActionsListener.getGlobalFilterWidgetSubscriber()

    override suspend fun execute() {
        val runtimeHelper = GlobalFilterRuntimeHelper.getInstance()
        // A JSON array with one object per row, each holding its value under the filter's field
        // name.
        val dimensionValues: JsonNode =
            runtimeHelper.getDimensionValuesForFilter(filterItem.jsFilterItem, "")
        val dimension = filterItem.field
        val dataSetName = filterItem.dataSetId
        val xmd: Xmd? = metadata.getXmd(dataSetName)
        val dimensionValueOptions: ArrayList<LabelData> = run {
            val dimensionValueOptions = ArrayList<LabelData>(dimensionValues.size())
            for (i in 0 until dimensionValues.size()) {
                val jsonNode: JsonNode = dimensionValues.path(i)
                val dimensionValue: String = jsonNode.path(dimension).asText()
                // Values that pass this check become a "null" entry inserted at index 0 instead of
                // being looked up for a label, e.g. rows A, (checked), B yield null, A, B; each
                // such row adds its own entry at the front.
                if (T5_2.a(dimensionValue)) {
                    dimensionValueOptions.add(0, LabelData("null", "null"))
                } else {
                    // Falls back to the raw value when the dataset has no Xmd or no label is
                    // returned, so an unlabelled value X shows as X.
                    val label: String =
                        xmd?.valueLabelForField(dimension, dimensionValue) ?: dimensionValue
                    dimensionValueOptions.add(LabelData(label, dimensionValue))
                }
            }
            dimensionValueOptions
        }
        // Selected values are labelled the same way, but without the null check.
        val selectedDimensionValues: List<String> =
            runtimeHelper.getSelectedFilterValues(filterItem.jsFilterItem)
        val selectedDimensionValueOptions: ArrayList<LabelData> = run {
            val selectedDimensionValueOptions = ArrayList<LabelData>(selectedDimensionValues.size)
            selectedDimensionValues.forEach { dimensionValue ->
                val label: String =
                    xmd?.valueLabelForField(dimension, dimensionValue) ?: dimensionValue
                selectedDimensionValueOptions.add(LabelData(label, dimensionValue))
            }
            selectedDimensionValueOptions
        }
        val operator = DimensionFilterOperator.byCode(filterItem.operator)
        withContext(Dispatchers.Main) {
            val filterBinding: FilterPagerBinding = bottomSheet.panel.binding.measure
            // All view work is skipped unless the dashboard is visible and the flipper is still
            // attached to a window.
            if (bottomSheet.dashboard.isVisible && filterBinding.flipper.isAttachedToWindow) {
                if (filterBinding.flipper.context != null) {
                    // Switches the flipper to the child at index 1.
                    filterBinding.flipper.displayedChild = 1
                    // Read from the sheet's filter rather than from this presenter's filterItem
                    // field.
                    val item: GlobalFilterItem = bottomSheet.filter.filterItem
                    val globalFilterPagerAdapter =
                        GlobalFilterPagerAdapter(
                            bottomSheet,
                            bottomSheet.dashboard,
                            null,
                            item,
                            dimensionValueOptions,
                            null,
                            selectedDimensionValueOptions,
                            selectAllOnly = false,
                            disabled = false
                        )

                    val pageCount = globalFilterPagerAdapter.count
                    filterBinding.pager.apply {
                        // Keeps every page alive, so switching operators does not rebuild pages.
                        offscreenPageLimit = pageCount
                        adapter = globalFilterPagerAdapter
                        // Pages are expected in DimensionFilterOperator order, so the operator's
                        // ordinal picks the page; e.g. ordinal 2 opens the third page.
                        currentItem = operator.ordinal
                    }
                    filterBinding.spinner.apply {
                        // Spinner entries come from DimensionFilterOperator.labels, in the same
                        // order as the pager pages.
                        val adapter =
                            ArrayAdapter(context, R.layout.operator_item, android.R.id.text1, DimensionFilterOperator.labels)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        setAdapter(adapter)
                        // Mirrors the pager position; false turns off the selection animation.
                        setSelection(filterBinding.pager.currentItem, false)
                        setOnItemSelectedListener(androidx.preference.b_2(filterBinding, 1))
                    }

                }
            }
        }
    }
}
