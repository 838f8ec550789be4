/*
 * Receives one object-info result for a record field. On success it copies the object's theme icon
 * URL into item and adds item to records, and it stops the transaction whenever recordId is set.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import app.copilot.ui.RecordField
import app.instrumentation.InstrumentationEvent2

class RecordsCollector(
    val recordId: String?,
    val context: CopilotO11yService,
    val transaction: InstrumentationEvent2,
    val records: ArrayList<RecordField>,
    val expected: ArrayList<RecordField>,
    val callback: (Result<List<RecordField>>) -> Unit,
    val item: RecordField
) : (Result<ObjectRepresentation>) -> Unit {
    override fun invoke(result: Result<ObjectRepresentation>) {
        result.getOrNull()?.let {
            item.referenceObjectIconUrl = it.themeInfo.iconUrl
            records.add(this.item)
        }
        if (recordId != null) {
            context.stopTransaction(recordId, transaction)
        }
        // If expected holds 3 fields, the call that brings records to 3 passes that list to
        // callback. A failed result adds nothing to records.
        if (records.size == expected.size) {
            callback(Result.success(records))
        }
    }
}
