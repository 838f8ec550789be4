/*
 * Handles the result of a record query. A failed result stops the caller's transaction and sets an
 * error state on the view model. A successful result starts a CopilotFetchObjectInfo transaction
 * and asks the data provider for object info about the first record's type, with an ActionHandler
 * built from the records and label receiving that reply. In both branches, the outer transaction
 * is stopped only when recordId is set.
 */
package agent.copilot.state

import app.compose.ui2.DropdownOnChange as ActionHandler
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType

class RecordQueryCallback(
    val recordId: String?,
    val context: CopilotO11yService?,
    val transaction: InstrumentationEvent2,
    val viewModel: CopilotRecordLinkViewModel,
    val dataProvider: DataProvider,
    val label: String?
) : (Result<List<UIAPIRecord>>) -> Unit {
    override fun invoke(result: Result<List<UIAPIRecord>>) {
        val records = result.getOrNull()
        // getOrNull returns null only for a failed Result, so a successful empty list still takes
        // the else branch.
        if (records == null) {
            recordId?.let {
                context?.stopTransaction(it, transaction)
            }
            viewModel.state.value = RecordLinkError(IllegalStateException("No records founds"))
        } else {
            // Only the first record's apiName is used, and an empty list yields an empty name.
            val apiName = records.firstOrNull()?.apiName.orEmpty()
            val event = InstrumentationEvent2(
                "CopilotFetchObjectInfo",
                null,
                TelemetryEventType.PERF,
                null,
                null,
                null,
                null,
                250
            )
            // transactionId stays null when context or its schemaService is null, and that null is
            // passed on.
            val transactionId = context?.schemaService?.startTransaction(event)
            val handler = ActionHandler(
                viewModel,
                records,
                label,
                transactionId,
                context,
                event,
                7
            )
            dataProvider.getObjectInfo(
                apiName,
                transactionId,
                null,
                handler as (Result<ObjectRepresentation>) -> Unit
            )
            // The outer transaction is stopped right after getObjectInfo is called. Whether the
            // handler has run by then depends on whether getObjectInfo calls back before it
            // returns.
            recordId?.let {
                context?.stopTransaction(it, transaction)
            }
        }
    }
}
