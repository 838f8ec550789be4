package app.filter

import app.filter.date.DelegatingReportFilterItem
import app.filter.date.DimensionData
import app.filter.date.OperatorCompanion
import app.filter.date.PicklistValueCompanion
import app.json.JsonUtils
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.ui.report.vm.DirectReportVM
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorValue
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the values of a report's global dimension filter for the dimension filter screen: the
 * picklist options in [dimensions] (JSON, the null option named "null"), those the filter holds
 * selected (an empty value stands for null) and its condition.
 */
class DirectFilterLoader(
    private val dimensions: String,
    private val item: DelegatingReportFilterItem,
    private val viewModel: DirectReportVM,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val filterItem = item.jsFilterItem ?: return
        val selectedKeys = GlobalFilterRuntimeHelper.getInstance().getFilterValueList(filterItem)
            .map { value -> value?.toString()?.ifEmpty { "null" } ?: "null" }
            .toSet()
        val options = PicklistValueCompanion.parseValues(JsonUtils.readJsonOrMissing(dimensions)).map { value ->
            ListSelectorValue(value.name, value.label, value, value.name in selectedKeys)
        }
        val selected = options.filter { it.isSelected }
        viewModel.dimensionState.postValue(
            DimensionData(ArrayList(options), ArrayList(selected), OperatorCompanion.fromCode(item.operator))
        )
    }
}
