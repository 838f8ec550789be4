package app.filter.ui

import app.dispatch.DispatchFunction
import app.runtime.JSValue
import app.ui.callbacks.LambdaSwitch2
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.data.explorer.DateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

/**
 * Runs an explorer filter's data queries through the lens explorer: the values a dimension
 * offers (narrowed by the item's search term), a measure's least and greatest values, and a
 * date's extents. Each query answers rows of the item's column; the runtime's explorer names
 * them after what they fetch.
 */
class AggregateFilterHolder(private val explorer: JSValue, val filterItem: ExplorerFilterItem) {

    /** The item whose data is queried, as the row mappers read it. */
    val dataSource: ExplorerFilterItem get() = filterItem

    /** A dimension's values: one per row, labelled with the row's value of the column. */
    fun fetchSelections(): List<WaveValue> =
        rows("getFilterValues", filterItem.columnName, filterItem.searchTerm)
            .map { WaveValue(DispatchFunction(this, 26).invoke(it) as String) }

    /** An aggregate measure's bounds: the least and greatest rows go to the item as its range. */
    fun fetchAggregates() {
        LambdaSwitch2(this, 11).invoke(
            rows("getFilterMinimum", filterItem.columnName),
            rows("getFilterMaximum", filterItem.columnName)
        )
    }

    /** A measure's extents, as one row holding its _min and _max; null when there is none. */
    fun fetchMeasureExtents(): Map<String, *>? =
        rows("getFilterExtents", filterItem.columnName).firstOrNull()

    /** A date's extents in epoch milliseconds, (0, 0) when the column holds none. */
    fun fetchExtents(): Pair<Long, Long> {
        val row = rows("getFilterExtents", filterItem.columnName, (filterItem as DateExplorerFilterItem).isNewDateVersion)
            .firstOrNull() ?: return 0L to 0L
        return ((row["_min"] as? Number)?.toLong() ?: 0L) to ((row["_max"] as? Number)?.toLong() ?: 0L)
    }

    private fun rows(query: String, vararg arguments: Any?): List<Map<String, *>> =
        explorer.invokeMethod(query, *arguments).asList().filterIsInstance<Map<String, *>>()
}
