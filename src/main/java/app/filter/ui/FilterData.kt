package app.filter.ui

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.data.explorer.AggregateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.CF1DateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.CF1MeasureExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.CF2DateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.CF2MeasureExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.lens.LensPresenter

/**
 * The lens filter panel's data: the lens's filters and measures as the panel lists them, the
 * dataset's fields that a new filter can be made on, and the presenter that fills and formats the
 * items. Items are made in the presentation of the lens's query (CompactForm 1 or 2).
 */
class FilterData(@JvmField val model: LensPresenter) {

    val lensPresenter: LensPresenter
        get() = model

    private val presenterLazy = lazy(DatasetFieldsProvider(this, 0))

    /** The dataset's date fields, as date filters name them. */
    private val dateFieldsLazy = lazy(DatasetFieldsProvider(this, 1))

    var measureItems: List<AggregateExplorerFilterItem> = emptyList()

    var filterItems: List<ExplorerFilterItem> = emptyList()

    private val isCF2: Boolean
        get() = model.runtimeStepAdapter.isCF2Query

    private val isNewDateVersion: Boolean
        get() = model.widgetState.runtimeEngine.isNewDateVersion()

    /** A new filter item for each date, dimension and measure of the dataset, in that order. */
    val fieldItems: List<ExplorerFilterItem> by lazy {
        val columns = model.runtimeStepAdapter.measuresDimensionsDatesFromXmd
        columns.mDateColumns.map { createFilterItem(listOf(it.mName)) } +
            columns.mDimensionColumns.map { DimensionExplorerFilterItem(it.mName, presenter()) } +
            columns.mMeasureColumns.map { measureItem(it.mName, null, emptyList<Any>()) }
    }

    fun presenter(): ExplorerFilterPresenter = presenterLazy.value as ExplorerFilterPresenter

    /**
     * The item for a filter given as [column, values, operator]: a date filter for the dataset's
     * date fields, a measure filter for its measures, else a dimension filter.
     */
    fun createFilterItem(element: List<*>): ExplorerFilterItem {
        val (field, values, operator) = FilterTripleParser.parseFilterTriple(null, element)
        val column = field as Any
        val filterValues = values as List<*>
        val filterOperator = operator as FilterOperator?
        val columns = model.runtimeStepAdapter.measuresDimensionsDatesFromXmd
        return when {
            isDateField(column) || columns.mDateColumns.any { it.mName == column } ->
                if (isCF2) {
                    CF2DateExplorerFilterItem(column, presenter(), isNewDateVersion, filterOperator, filterValues as List<Any>)
                } else {
                    CF1DateExplorerFilterItem(column, presenter(), isNewDateVersion, filterOperator, filterValues as List<List<Any>>)
                }
            columns.mMeasureColumns.any { it.mName == column } -> measureItem(column, filterOperator, filterValues)
            else -> DimensionExplorerFilterItem(column, presenter(), filterOperator, filterValues.map { it.toString() })
        }
    }

    private fun measureItem(column: Any, operator: FilterOperator?, values: List<*>): ExplorerFilterItem =
        if (isCF2) {
            CF2MeasureExplorerFilterItem(column, presenter(), operator, values as List<Number>)
        } else {
            CF1MeasureExplorerFilterItem(column, presenter(), operator, values as List<List<Number>>)
        }

    private fun isDateField(column: Any): Boolean {
        val dateFields = dateFieldsLazy.value as Set<*>
        return when (column) {
            is List<*> -> column.isNotEmpty() && column.all { it in dateFields }
            else -> column in dateFields
        }
    }

    companion object
}
