package app.filter

import app.filter.date.LightningReportFilterItem
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.report.vm.LightningReportVM
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a Lightning report's standard date filter in the date selector: the arguments hold the
 * filter's label, its current range (the [[start, end, duration]] value the table results give
 * it) and the report's duration groups ([presets]).
 */
class LightningDateFilterLambda(
    private val item: LightningReportFilterItem,
    private val viewModel: LightningReportVM,
    private val presets: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultState.postValue(
            reportDateSelectorArgs(item.label, DateFilterOperator.Between, item.values, presets)
        )
    }
}
