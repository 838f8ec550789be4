package app.filter

import app.filter.date.DimensionData
import app.filter.date.LightningReportFilterItem
import app.filter.date.OperatorCompanion
import app.json.JsonUtils
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.impl.ui.report.vm.LightningReportVM
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorValue
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the values of a Lightning report's picklist filter for the dimension filter screen: the
 * options the filter info lists (scope, standard and column picklists name them by value, name or
 * label), those the filter holds selected, and its condition.
 */
class LightningFilterLoader(
    private val dimensions: String,
    private val item: LightningReportFilterItem,
    private val viewModel: LightningReportVM,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The filter's values are one value, or a comma-separated list for column picklists.
        val selectedKeys = item.values.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        val options = JsonUtils.readJsonOrMissing(item.filterInfo?.filterValues)
            .filterIsInstance<ObjectNode>()
            .map { node ->
                val label = node.path("label").asText()
                val key = node.path("value").asText(null) ?: node.path("name").asText(null) ?: label
                val selected = node.path("isSelected").asBoolean(false) || key in selectedKeys
                ListSelectorValue(key, label, node, selected)
            }
        val selected = options.filter { it.isSelected }
        viewModel.dimensionState.postValue(
            DimensionData(ArrayList(options), ArrayList(selected), OperatorCompanion.fromName(item.operator))
        )
    }
}
