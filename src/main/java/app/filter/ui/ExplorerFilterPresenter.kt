/*
 * Links filter items to the lens's runtime explorer. It loads each item's data off the main
 * thread, decides when searches switch to remote, and builds display text. updateItem launches in
 * the fragment's view-lifecycle scope and calls before(). It then chooses a fetch through
 * AggregateFilterHolder by item type on Dispatchers.IO, and calls after() once that block returns.
 * onRemoteSearch stores the term and reuses updateItem. The format methods delegate to explorer JS
 * methods or to the companion's string resources, which come from EaSdkManager's context.
 */
package app.filter.ui

import android.content.Context
import app.runtime.JSValue
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidgetHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.data.explorer.AggregateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.BaseExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.DateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.MeasureExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.UnknownExplorerFilterItem
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import com.salesforce.easdk.impl.ui.lens.filter.RemoteSearchListener
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExplorerFilterPresenter(lensPresenter: LensPresenter) : RemoteSearchListener, ExplorerFilterItem.Delegate {

    private val explorer: JSValue = lensPresenter.widgetState.runtimeEngine.explorer
    private val adapter: RuntimeStepAdapter = lensPresenter.runtimeStepAdapter
    /**
     * Every updateItem coroutine is launched in this scope.
     */
    private val scope: CoroutineScope = lensPresenter.fragment.viewLifecycleScope()

    /** The lens's step adapter and its explorer, as the filter panel reaches them. */
    val stepAdapter: RuntimeStepAdapter get() = adapter
    val jsValue: JSValue get() = explorer

    override val remoteSearchListener: RemoteSearchListener
        get() = this

    /**
     * before and after run outside the IO block, on the scope's own dispatcher, while the fetch
     * runs on IO. If the fetch throws, after is never called.
     */
    fun updateItem(item: ExplorerFilterItem, before: () -> Unit, after: () -> Unit) {
        scope.launch {
            before()
            withContext(Dispatchers.IO) {
                when (item) {
                    is DimensionExplorerFilterItem -> {
                        val filterHolder = AggregateFilterHolder(explorer, item)
                        item.availableSelections = filterHolder.fetchSelections()
                    }
                    is AggregateExplorerFilterItem -> {
                        val filterHolder = AggregateFilterHolder(explorer, item)
                        filterHolder.fetchAggregates()
                    }
                    is MeasureExplorerFilterItem -> {
                        val filterHolder = AggregateFilterHolder(explorer, item)
                        // The measure's absolute bounds change only when fetchMeasureExtents
                        // returns non-null data.
                        filterHolder.fetchMeasureExtents()?.let { data ->
                            item.updateAbsolute(l8_2.h("_min", data), l8_2.h("_max", data))
                        }
                    }
                    is DateExplorerFilterItem -> {
                        val filterHolder = AggregateFilterHolder(explorer, item)
                        val (min, max) = filterHolder.fetchExtents()

                        // Limits are set only when both extents are positive. For example, (0,
                        // 500) leaves the existing limits in place.
                        if (min > 0 && max > 0) {
                            item.updateLimits(min, max)
                        }
                    }
                    is UnknownExplorerFilterItem -> {
                        // Unknown items fetch nothing; m8_2.g is called with this tag and message
                        // instead.
                        m8_2.g(this, "updateQueryData", "Unknown filter type", null)
                    }
                }
            }
            after()
        }
    }

    override fun onRemoteSearch(item: ExplorerFilterItem, term: String, completion: () -> Unit) {
        // The term is set before the fetch is launched. completion is passed as after, so it runs
        // only once the fetch finishes.
        item.searchTerm = term
        updateItem(item, {}, completion)
    }

    override fun shouldUseRemoteSearch(item: ExplorerFilterItem, allValues: List<WaveValue>): Boolean {
        // Once this flag is on it stays on, because it is recomputed only while false. With a
        // query limit of 100, a list of 100 values turns it on and a list of 99 does not.
        if (!item.useRemoteSearch) {
            item.useRemoteSearch = allValues.size >= JSInsightsRuntimeWidgetHelper.getInstance().defaultQueryLimit
        }

        return item.useRemoteSearch
    }

    override fun formatName(item: ExplorerFilterItem): String {
        // The field name is formatted by the explorer's JS method from the item's column name.
        return explorer.invokeMethod("getFormattedFilterFieldName", item.columnName).asString
    }

    override fun formatDetail(item: ExplorerFilterItem): String {
        return when (item) {
            is MeasureExplorerFilterItem -> {
                // For null checks both numbers are blank. Otherwise min and max are formatted with
                // the default locale's grouping, for example 1234.5 becomes "1,234.5" under a US
                // locale.
                val (from, to) = when (item.operator) {
                    FilterOperator.IS_NULL,
                    FilterOperator.IS_NOT_NULL -> "" to ""
                    else -> NumberFormat.getNumberInstance(Locale.getDefault()).let { it.format(item.min) to it.format(item.max) }
                }

                formatMeasureDetail(item.operator, from, to)
            }
            is DateExplorerFilterItem -> {
                when (item.operator) {
                    FilterOperator.IS_NULL,
                    FilterOperator.IS_NOT_NULL -> item.operator.label
                    else -> item.selectedDateRange?.toLocalizedString ?: ""
                }
            }
            is DimensionExplorerFilterItem, is UnknownExplorerFilterItem -> {
                // With more than 3 selections the text is the operator code plus a count; 5
                // selections gives the code followed by the count string. The cast reaches
                // numOfSelections on the shared base type.
                if ((item as BaseExplorerFilterItem).numOfSelections > 3) {
                    "${item.operator.code} " + formatSelectionCount(item.numOfSelections)
                }
                else {
                    // the explorer formats the operator together with the selected values
                    explorer.invokeMethod("getFormattedFilterOperatorAndValue", item.toCompactFormFilterJson()).toString()
                }
            }
        }
    }

    companion object {
        private val context: Context
            get() = EaSdkManager.context

        /**
         * Maps each operator to one string resource. Only BETWEEN uses secondValue, and a null or
         * unlisted operator yields "?" followed by the value.
         */
        fun formatMeasureDetail(operator: FilterOperator?, filterValue: String, secondValue: String?): String {
            return when (operator) {
                FilterOperator.EQUALS -> context.getString(R.string.explorer_filter_equal, filterValue)
                FilterOperator.NOT_EQUALS -> context.getString(R.string.explorer_filter_not_equal, filterValue)
                FilterOperator.GREATER -> context.getString(R.string.explorer_filter_greater_than, filterValue)
                FilterOperator.LESSER -> context.getString(R.string.explorer_filter_less_than, filterValue)
                FilterOperator.GREATER_OR_EQUALS -> context.getString(R.string.explorer_filter_greater_or_equal, filterValue)
                FilterOperator.LESSER_OR_EQUALS -> context.getString(R.string.explorer_filter_less_or_equal, filterValue)
                FilterOperator.BETWEEN -> context.getString(R.string.explorer_filter_between, filterValue, secondValue)
                FilterOperator.IS_NULL -> context.getString(R.string.explorer_filter_is_null, filterValue)
                FilterOperator.IS_NOT_NULL -> context.getString(R.string.explorer_filter_is_not_null, filterValue)
                else -> "? $filterValue"
            }
        }

        /**
         * The count is passed as the format argument of the explorer_filter_string resource.
         */
        fun formatSelectionCount(count: Int): String = context.getString(R.string.explorer_filter_string, count)
    }
}
