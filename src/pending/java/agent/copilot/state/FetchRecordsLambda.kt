/*
 * Fetches records for the given apiNames under a CopilotFetchRecords performance transaction. It
 * starts the transaction, then builds an ActionHandler holding the view model, transaction,
 * service, names, callback and event. Finally it hands that handler to
 * DataProviderDefaults.getRecords along with the view model's data provider.
 */
package agent.copilot.state

import app.compose.ui2.ActionHandler
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import com.salesforce.mobilecustomization.components.data.DataProviderDefaults
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import app.copilot.ui.RecordField

class FetchRecordsLambda(
    val service: CopilotO11yService?,
    val viewModel: CopilotRecordAndObjectInfoViewModel,
    val apiNames: List<String>,
    val callback: (List<RecordField>) -> Unit
) {
    suspend fun invoke() {
        val event = InstrumentationEvent2(
            "CopilotFetchRecords",
            null,
            TelemetryEventType.PERF,
            null,
            null,
            null,
            null,
            250
        )
        // transaction is null when service or its schemaService is null, and that null goes to
        // both the handler and getRecords.
        val transaction = service?.schemaService?.startTransaction(event)
        val dataProvider = viewModel.getDataProvider()
        val handler = ActionHandler(
            viewModel,
            transaction,
            service,
            apiNames,
            callback,
            event,
            5
        )
        // No transaction is stopped here; this method only issues the request and leaves the
        // result to handler.
        DataProviderDefaults.getRecords(
            dataProvider,
            null,
            apiNames,
            transaction,
            null,
            handler
        )
    }
}
