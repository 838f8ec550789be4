/*
 * Loads object infos for the selected names into the view model, then publishes the given records
 * and reports the first preselected field through onFirstLoaded. Only after that does it mark the
 * state READY.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import app.copilot.ui.RecordField
import java.util.LinkedHashSet

class LoadRecordsAndObjectsLambda(
    val viewModel: CopilotRecordAndObjectInfoViewModel,
    val selectedSet: LinkedHashSet<String>,
    val service: CopilotO11yService,
    val records: List<RecordField>,
    val preselected: List<RecordField>,
    val onFirstLoaded: (RecordField) -> Unit
) {
    suspend fun invoke() {
        // Infos are keyed by apiName, so a later info with the same name replaces an earlier one.
        // A null result leaves _objectInfos unchanged.
        viewModel.getObjectInfos(selectedSet.toList(), service)?.let { infos ->
            viewModel._objectInfos.setValue(infos.associateBy { it.apiName })
        }
        viewModel._records.setValue(records)
        // An empty preselected list skips onFirstLoaded.
        preselected.firstOrNull()?.let(onFirstLoaded)
        viewModel._state.setValue(LoadState.READY)
    }
}
