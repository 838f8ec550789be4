/*
 * Shows one record as a card, built from a view's properties and details fetched by a view model.
 * Record data and object info come from the "value" map when it is present, and from the view's
 * own params otherwise. A fetch starts once per instance id. The screen shows a placeholder while
 * the state is INITIAL or LOADING, the card once it is READY, and nothing on ERROR.
 * renderRecordCard wires the card body's icon, open, readback and more-actions callbacks, and the
 * more-actions modal lists the values of the data map through renderRecordList.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cards.emptyState
import cards.renderRecordInfoBody
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation as LocalConsoleAppContext
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordInfoViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import briefcase.ui.renderObjectIcon
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.json.JsonPrimitive
import locals.LocalOnCloseSession
import locals.LocalMessageIndex as LocalReadbackIndex
import locals.LocalViewModelKey
import app.chat.MapUtils
import app.peltanix.findViewModelStoreOwner
import platform.LocalPlatformAPI
import agent.copilot.state.FetchState
import app.encoders.JsonConversions
import app.encoders.UVMViewParams.getMapParam
import java.util.UUID

@Composable
fun renderRecordInfo(view: UVMView) {
    val props = view.properties
    // These remember blocks have no keys, so the values are captured on first composition and
    // later changes to the view's properties are ignored.
    val listPosition = remember { props["copilot_list_position"] as? ItemPosition }
    val listSize = remember { props["copilot_list_size"] as? Int }

    val textValue = remember { props["value"] as? Map<*, *> }
    val recordData = remember {
        // Prefers "data" nested inside the "value" map and falls back to the view's own "data"
        // param when "value" is absent or the nested lookup yields null.
        if (textValue != null) MapUtils.getMap("data", textValue, emptyMap()) ?: getMapParam(view, "data", emptyMap()) else getMapParam(view, "data", emptyMap())
    }
    val objectInfo = remember {
        if (textValue != null) MapUtils.getMap("sObjectInfo", textValue, emptyMap()) ?: getMapParam(view, "sObjectInfo", emptyMap()) else getMapParam(view, "sObjectInfo", emptyMap())
    }
    // A JsonPrimitive's content is the bare string, while its toString keeps JSON quoting for
    // strings. A missing "apiName" gives "".
    val objectApiName = objectInfo.getOrDefault("apiName", "").let {
        if (it is JsonPrimitive) it.content else it.toString()
    }
    val recordId = remember { CopilotChatResponseViewModel.resolveId(view) }
    val viewModelKey = LocalViewModelKey.current
    // rememberSaveable keeps this id across recompositions and saved-state restores. The random
    // UUID gives two views with the same name separate view models.
    val viewId = rememberSaveable { "${viewModelKey}_${view.name}_${UUID.randomUUID()}" }

    val recordInfoViewModel: CopilotRecordInfoViewModel = customizationComponentViewModel(
        CopilotRecordInfoViewModel::class.java,
        viewId
    )
    val consoleAppContext = LocalConsoleAppContext.current
    // Keyed on viewId, so the fetch runs once for this instance rather than on every
    // recomposition.
    LaunchedEffect(viewId) {
        recordInfoViewModel.fetchRecordDetails(objectApiName, recordId, recordData.toMutableMap<String, Any?>(), consoleAppContext)
    }

    val fetchState by recordInfoViewModel.state.collectAsStateWithLifecycle()
    val fields by recordInfoViewModel.fields.observeAsState()
    val objectInfoValue by recordInfoViewModel.objectInfo.observeAsState()

    when (fetchState) {
        FetchState.INITIAL, FetchState.LOADING -> emptyState(listPosition)
        FetchState.READY -> {
            // Returns from the whole composable, drawing nothing, until the view model has
            // published object info.
            val objectRepresentation = objectInfoValue ?: return
            val cardTitle by remember { recordInfoViewModel.title }
            // For example, the first item of a three-item list with plural label "Accounts" shows
            // "Accounts (3)". A size of 1, a missing size or any other position uses the singular
            // label.
            val cardObjectName = if (listPosition == ItemPosition.FIRST && listSize != null && listSize != 1) {
                "${objectRepresentation.labelPlural} ($listSize)"
            } else {
                objectRepresentation.label
            }
            val chatResponseViewModel: CopilotChatResponseViewModel = viewModel(
                key = LocalViewModelKey.current
            )
            // Hands the view's value props to the chat response, keyed by view name and property name
            view.name?.let { name ->
                val valueProps = props["value"] as? Map<*, *>
                // Runs on every recomposition in READY, and only when both "value" and
                // "propertyNameValue" are present. The result is a map of view name to property
                // name to the value map as JSON.
                if (valueProps != null) {
                    val propertyName = props["propertyNameValue"]
                    if (propertyName != null) {
                        chatResponseViewModel.putChildProps(mapOf(name to mapOf(propertyName to JsonConversions.toJsonObject(valueProps as Map<String, Any?>))))
                    }
                }
            }

            renderRecordCard(
                viewId = viewId,
                recordId = recordId,
                recordTitle = cardTitle,
                objectInfo = objectRepresentation,
                objectLabel = cardObjectName,
                data = fields,
                listPosition = listPosition
            )
        }
        // An error state draws nothing in place of the card.
        FetchState.ERROR -> {}
    }
}

@Composable
fun renderRecordCard(
    viewId: String,
    recordId: String,
    recordTitle: String,
    objectInfo: ObjectRepresentation,
    objectLabel: String,
    data: Map<String, Any?>?,
    listPosition: ItemPosition? = null
) {
    val platformAPI = LocalPlatformAPI.current
    val modalViewModel = LocalCopilotModalViewModel.current
    // A missing close callback becomes a no-op so the open-record action can always call it.
    val closeCallback = LocalOnCloseSession.current ?: {}
    val readbackIndex = LocalReadbackIndex.current
    // Scoped to the store owner found from the context, not the composable's default owner.
    val readbackViewModel: CopilotReadbackViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner()
    )

    renderRecordInfoBody(
        recordTitle,
        objectLabel,
        listPosition,
        data ?: emptyMap(),
        { renderObjectIcon(objectInfo) },
        { RecordActions2.openRecordAction(platformAPI, RecordAction2.VIEW, recordId, objectInfo.apiName, null); closeCallback() },
        { readbackViewModel.selectIndex(readbackIndex) },
        {
            // The modal receives the whole fields map, and renderRecordList treats its values as
            // the actions.
            modalViewModel.showModal {
                renderRecordList(data, platformAPI, recordId, recordTitle, objectInfo.apiName, viewId, closeCallback)
            }
        }
    )
}

@Composable
fun renderRecordList(
    availableActions: Map<String, Any?>?,
    platformAPI: PlatformAPI?,
    recordId: String,
    title: String,
    objectType: String,
    viewId: String,
    closeCallback: () -> Unit
) {
    // A null map renders nothing. Keys are dropped and only values are passed, in the map's
    // iteration order.
    availableActions?.values?.toList()?.let { recordActions ->
        val onClose = remember(closeCallback) { { closeCallback() } }
        recordActionsModal(
            platformAPI,
            recordId,
            title,
            objectType,
            recordActions,
            viewId,
            onClose
        )
    }
}
