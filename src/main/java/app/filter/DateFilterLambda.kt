package app.filter

import app.filter.date.DelegatingReportFilterItem
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.report.vm.DirectReportVM
import dateselector.DateSelectorFragmentArgs
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.TimeZone

/**
 * Opens a report's global date filter in the date selector: the arguments hold the filter's
 * label, its condition and current value as the runtime gives them, and the report's [presets].
 */
class DateFilterLambda(
    private val item: DelegatingReportFilterItem,
    private val viewModel: DirectReportVM,
    private val presets: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val filterItem = item.jsFilterItem ?: return
        val defaultValue = GlobalFilterRuntimeHelper.getInstance().getFilterValueJsonString(filterItem)
        viewModel.resultState.postValue(
            reportDateSelectorArgs(item.label, DateFilterOperator.byCode(item.operator), defaultValue, presets)
        )
    }
}

/**
 * The date selector's arguments for a report's date filter, within January 1, 1900 and December
 * 31 five years after the current UTC year.
 */
internal fun reportDateSelectorArgs(
    title: String,
    operator: DateFilterOperator,
    defaultDateRange: String,
    presets: String
): DateSelectorFragmentArgs {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar[calendar[Calendar.YEAR] + 5, Calendar.DECEMBER] = 31
    val absoluteToLimit = calendar.timeInMillis
    calendar.clear()
    calendar[1900, Calendar.JANUARY] = 1
    val absoluteFromLimit = calendar.timeInMillis

    val arguments = HashMap<String, Any?>()
    arguments["dateTitle"] = title
    arguments["absoluteFromLimit"] = absoluteFromLimit
    arguments["absoluteToLimit"] = absoluteToLimit
    arguments["operator"] = operator
    arguments["defaultDateRange"] = defaultDateRange
    arguments["widgetName"] = ""
    arguments["componentName"] = null
    arguments["isNewDateVersion"] = true
    arguments["enableNullOperators"] = false
    arguments["reportFilterPresets"] = presets
    return DateSelectorFragmentArgs(arguments)
}
