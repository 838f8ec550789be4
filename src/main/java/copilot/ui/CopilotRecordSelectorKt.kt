package copilot.ui

import agent.copilot.state.LoadState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import locals.LocalMessageIndex as LocalIndex
import locals.LocalViewModelKey as LocalPrefix
import app.copilot.ui.ChatColors
import app.copilot.ui.RecordSelectorItemData
import app.copilot.ui.RecordSelectorList
import app.copilot.ui.RecordSelectorStencil
import app.encoders.getStringOrDefault
import app.peltanix.findViewModelStoreOwner
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation as LocalO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordSelectorViewModel
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.internal.toHexString

/**
 * Renders a UVM view displaying a list of selectable records.
 *
 * The record IDs are provided via `view.properties["value"]`, which may arrive in several
 * shapes:
 *  - list containing `Map`s          → ids extracted from the `"id"` key
 *  - list containing plain strings   → treated as IDs directly
 *  - list containing `JsonPrimitive` → `.content` extracted
 *
 * While record data is loading, a stencil is shown instead of the list. Once records are
 * ready every entry is mapped to [RecordSelectorItemData] before being passed to
 * [RecordSelectorList]; on error the raw IDs are listed instead.
 *
 * Selection is handled by [RecordSelectionHandler].
 */
@Composable
fun renderRecordSelector(view: UVMView) {
    // Extract record IDs from the view's "value" property
    val recordIdsState = remember {
        // Anything other than a list, including null, ends as an empty id list, which stops
        // rendering below.
        val v = view.properties["value"] as? List<*>
        mutableStateOf(
            when {
                // The checks run in order and only need one matching element, so a mixed list
                // takes the first branch that fits; an element of another type there throws a cast
                // exception.
                v != null && v.any { it is Map<*, *> } ->
                    v.map { entry ->
                        val id = (entry as Map<*, *>)["id"]
                        // An "id" that is neither a JsonPrimitive nor a String, or is missing,
                        // throws instead of being skipped.
                        if (id is JsonPrimitive) id.content else id as String
                    }
                @Suppress("UNCHECKED_CAST")
                v != null && v.any { it is String } -> v as List<String>
                v != null && v.any { it is JsonPrimitive } ->
                    v.map { entry -> if (entry is JsonPrimitive) entry.content else entry as String }
                else -> emptyList()
            }
        )
    }
    val rawIds by recordIdsState
    // With no ids nothing is drawn and no view model is created or asked to load.
    if (rawIds.isEmpty()) return

    val uuid = LocalPrefix.current
    // The key survives recreation, so the same selector view model is found again after a
    // configuration change.
    val viewKey = rememberSaveable(init = viewKeyLabel(view, uuid ?: ""))

    val selectorViewModel = customizationComponentViewModel(CopilotRecordSelectorViewModel::class.java, viewKey)
    val chatViewModel = viewModel(CopilotChatResponseViewModel::class.java, key = uuid)
    val readbackViewModel = viewModel(
        CopilotReadbackViewModel::class.java,
        viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner(),
    )
    val index = LocalIndex.current
    val message = view.getStringOrDefault("message", "")
    val copilotO11yService = LocalO11yService.current

    // Load the records for the extracted IDs whenever the view key changes
    LaunchedEffect(viewKey) {
        // Reads the remembered state directly because the effect runs once per key, not on every
        // recomposition.
        selectorViewModel.fetchRecordsAndObjectInfo(recordIdsState.value, copilotO11yService)
    }

    // Observe the selector and chat view model state
    val recordSelectorViewRecordsPrimaryState by selectorViewModel.state.observeAsState()
    val selectorRecords by selectorViewModel.records.observeAsState(emptyList())
    val selectorObjectInfos by selectorViewModel.objectInfos.observeAsState(emptyList())
    val selectedRecordIds by selectorViewModel.selectedRecordId.observeAsState()
    val historyMode by chatViewModel.showBanner.observeAsState(true)

    // Read the selection back and report it to the chat, preferring the matching record info
    // value over the bare id
    if (selectedRecordIds != null) {
        // The delegated property cannot be smart-cast, so the non-null value is pinned here.
        val selectedRecordIdNotNull = selectedRecordIds!!
        var selectorResultString: Any = selectedRecordIdNotNull
        val infoValue = findRecordInfoValue(view, selectedRecordIdNotNull)
        if (infoValue != null) {
            selectorResultString = infoValue
        }
        // This runs once per selected id, so recompositions do not repeat the readback and flag
        // update while a selection exists.
        LaunchedEffect(selectedRecordIdNotNull) {
            readbackViewModel.speakReadback(index, message + selectorResultString)
            chatViewModel.putChildProps(mapOf(view.name.toString() to selectorResultString))
        }
    }

    val recordSelectorViewRecordsPrimaryStateTyped = recordSelectorViewRecordsPrimaryState
    val items: List<RecordSelectorItemData>? = when (recordSelectorViewRecordsPrimaryStateTyped) {
        // Placeholder state: show stencil rows while the records load
        LoadState.INITIAL, LoadState.LOADING -> {
            // One stencil row per requested id, so the placeholder matches the expected list
            // length.
            RecordSelectorStencil(rawIds.size)
            null
        }
        LoadState.READY -> {
            val recordsTyped = selectorRecords
            val objectInfosTyped = selectorObjectInfos
            // Map API records to decorated item data (color, display name, icon URL)
            recordsTyped.map { record ->
                val info = objectInfosTyped.firstOrNull { it.apiName == record.apiName }
                RecordSelectorItemData(
                    record.id,
                    info?.label ?: record.apiName,
                    CopilotRecordAndObjectInfoViewModel.formatRecordName(record, info),
                    info?.themeInfo?.iconUrl,
                    info?.color
                        ?: "#${ChatColors.DefaultObjectColor.toArgb().toHexString()}",
                )
            }
        }
        // Error state: list the raw IDs with a default color
        LoadState.ERROR -> {
            // Without loaded records there is no object info, so only the id and a fixed color are
            // available.
            rawIds.map { id -> RecordSelectorItemData(id, null, null, null, "#FF0176D3") }
        }
        else -> null
    }

    if (items != null) {
        val isBusy = chatViewModel.busy.value ?: false
        // Narrow the list to the selected record
        val shouldFilterToSelected = !historyMode && isBusy && selectedRecordIds != null
        val displayItems = if (shouldFilterToSelected) {
            items.filter { it.recordId == selectedRecordIds }
        } else {
            items
        }
        RecordSelectorList(
            records = ArrayList(displayItems),
            isAgentRespondingOrProcessingUserMessage = !historyMode,
            selectedRecordId = selectedRecordIds ?: "",
            updateSelectedRecord = RecordSelectionHandler(
                selectorViewModel, view, readbackViewModel, index, message, chatViewModel,
            ),
        )
    }
}

/**
 * If the view's `inputESType` is `propertyType/lightning__recordInfoType`, returns the first
 * entry of its `value` list whose text contains [selectedRecordIds]; otherwise returns null.
 */
fun findRecordInfoValue(view: UVMView, selectedRecordIds: String): Any? {
    val props = view.properties
    val inputType = props["inputESType"]
    // Only record-info inputs carry display values; any other input type reports the bare id.
    if (inputType?.toString() != "propertyType/lightning__recordInfoType") return null
    val nestedList = props["value"] as? List<*> ?: return null
    // Matching is by substring on each entry's text, so an id that appears inside another entry's
    // text also matches.
    return nestedList.firstOrNull { it != null && it.toString().contains(selectedRecordIds) }
}
