/*
 * A lazy supplier whose result depends on kind. Kind 0 returns the report id from the view model's
 * args. Kind 1 builds LiveData from the table and index flows. Any other kind returns the engine's
 * result.
 */
package app.filter

import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.ui.report.vm.BaseOAReportVM
import kotlinx.coroutines.flow.combine
import flows.FlowBuilders
import app.priming2.SuspendActionLambda
import androidx.lifecycle.asLiveData

/**
 * Supplies a value of the report view model, chosen by [kind].
 */
class ReportSupplier(
    val viewModel: BaseOAReportVM<*>,
    val kind: Int
) : kotlin.Function0<kotlin.Any?> {

    override fun invoke(): kotlin.Any? {

        return when (this.kind) {
            0 -> {
                this.viewModel.args.reportId
            }
            1 -> {
                // combine emits once both flows have emitted and again whenever either changes.
                // The flow runs on the worker dispatcher, and the LiveData collects in the view
                // model's scope context.
                val combined = combine(
                    this.viewModel.tableFlow,
                    this.viewModel.indexFlow,
                    SuspendActionLambda(
                        this.viewModel,
                        null
                    ))

                val run = FlowBuilders.flowOn(
                    combined,
                    this.viewModel.workerDispatcher)

                run.asLiveData(
                    this.viewModel.viewModelScope.coroutineContext)
            }
            else -> {
                (this.viewModel.engine.result)

            }
        }
     }


}
