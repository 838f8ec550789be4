/*
 * Forwards query timing from the JS runtime to the view model's perf logger, with each query
 * tracked by its id.
 */
package app.filter

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.ui.report.vm.BaseOAReportVM

/**
 * Reports query start and end to the view model's perf logger.
 */
class QueryPerfListener(val viewModel: BaseOAReportVM<*>) : JSRuntimeMobileDelegate.QueryListener {

    override fun onQueryWillRun(
        queryId: kotlin.String,
        stepName: kotlin.String
    ) {
        this.viewModel.perfLogger.startQuery(queryId)
    }

    override fun onQueryFinished(
        queryId: kotlin.String,
        stepName: kotlin.String,
        success :kotlin.Boolean
    ) {
        // The query's end is recorded whatever the success flag says.
        this.viewModel.perfLogger.endQuery(queryId, stepName)
    }

}
