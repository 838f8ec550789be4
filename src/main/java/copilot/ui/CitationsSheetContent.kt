package copilot.ui

import agent.copilot.state.ActionUiType
import agent.copilot.state.LoadState
import agent.copilot.state.SourceItemData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.ui.actions.ActionLambda
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotSourceSheetViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

/**
 * The citations sheet's body: the cited records load once a sheet (ActionLambda 19), the stencil
 * shows meanwhile, then each cited source is listed with its citation number (from the numbers
 * the response's markdown gave its inline citations), its record's object and name when it is a
 * record, or else its own label and value.
 */
@Composable
internal fun CitationsSheetContent(
    modalId: String,
    state: State<LoadState?>,
    citationVm: CopilotSourceSheetViewModel,
    citedReferences: ArrayList<CitedReferences>,
    sourceLabelMap: HashMap<*, *>,
    recordIds: List<String>,
    o11yService: CopilotO11yService?
) {
    LaunchedEffect(modalId) { ActionLambda(19, citationVm, ArrayList(recordIds), o11yService)() }
    if (state.value != LoadState.READY) {
        CitationLoadingStencil(citedReferences.size)
        return
    }
    val records by citationVm.records.observeAsState(emptyList())
    val objectInfos by citationVm.objectInfos.observeAsState(emptyList())
    val items = citedReferences.map { reference ->
        val record = records.firstOrNull { it.id == reference.recordId }
        val objectInfo = record?.let { found -> objectInfos.firstOrNull { it.apiName == found.apiName } }
        SourceItemData(
            uiType = if (record != null) ActionUiType.RECORD_UI else ActionUiType.LINK_UI,
            value = reference.value,
            inlineCitationIndex = sourceLabelMap["${reference.type}_${reference.value}"] as? Int,
            objectLabel = objectInfo?.label ?: reference.label,
            title = record?.let { CopilotRecordAndObjectInfoViewModel.formatRecordName(it, objectInfo) } ?: reference.label,
            objectIconUrl = objectInfo?.themeInfo?.iconUrl,
            objectThemeColor = objectInfo?.color ?: ObjectRepresentation.DEFAULT_COLOR,
            recordId = reference.recordId
        )
    }
    CitationList(ArrayList(items))
}
