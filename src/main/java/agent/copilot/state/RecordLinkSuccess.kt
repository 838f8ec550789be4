/*
 * Success state for a record link that carries the record id, name, object info and a map of
 * fields that keeps insertion order; toString labels it Success.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkState
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import app.copilot.ui.RecordField

data class RecordLinkSuccess(
    val recordId: String,
    val name: String,
    val objectInfo: ObjectRepresentation,
    val fields: LinkedHashMap<String, RecordField>
) : CopilotRecordLinkState {
    override fun toString(): String =
        "Success(recordId=$recordId, name=$name, objectInfo=$objectInfo, fields=$fields)"
}
