package app.galrinex

import app.metrics.ErrorResult
import app.metrics.MetricSuccess
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.detail.GalriNexVMImpl
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 maps basic info through the view model; any other mode extracts basic info from a metric result.
class GalriNexFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: GalriNexVMImpl,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Values that fit neither branch are dropped silently, so downstream sees only basic info.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 any value that is not BasicInfo throws ClassCastException.
                val info = value as BasicInfo
                collector.emit(viewModel.fetchMetricInfo(info))
            }
            else -> {
                val info: BasicInfo?
                if (value is MetricSuccess<*>) {
                    // Assumes every success payload is a GalriNex; a null basic section is not
                    // emitted.
                    info = (value.value as GalriNex).basic
                } else {
                    if (value is ErrorResult) {
                        // Only an ErrorResult ends the fetch; other non-success values leave the
                        // flag unchanged.
                        viewModel.fetchCompleted = true
                    }
                    info = null
                }
                if (info != null) {
                    collector.emit(info)
                }
            }
        }
    }
}
