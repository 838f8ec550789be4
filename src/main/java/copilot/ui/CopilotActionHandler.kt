/*
 * Turns one of four UI events into work on Copilot view models: opening the data-provider modal,
 * toggling voice input, running a contact action from the left pane, or sending typed text. Each
 * constructor stores only its own set of fields and fixes kind, and invoke() switches on kind to
 * read just those fields. The handler is itself a () -> Unit, so callers can pass it straight to a
 * click or submit slot. Reading a lateinit field that another constructor sets would throw, so
 * each branch of invoke() stays within its own fields.
 */
package copilot.ui

import contacts.ui.performAction
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import voice.VoiceApprovalHandler

// One action type for three callers; kind selects which constructor's state is used
class CopilotActionHandler : () -> Unit {
    private val kind: Int
    /**
     * Every constructor sets this; the input-row constructor stores null, and its branch never
     * reads it.
     */
    private val platformAPI: PlatformAPI?
    private lateinit var primaryText: String
    private lateinit var secondaryText: String
    private lateinit var context: Context

    // 0. For CopilotModalViewModel
    private lateinit var modalViewModel: CopilotModalViewModel
    private lateinit var localActions: Map<String, Any?>
    private lateinit var objectRepresentation: ObjectRepresentation
    private lateinit var title: String
    private lateinit var onDismiss: () -> Unit

    // 1. For CopilotViewModel
    private lateinit var copilotViewModel: CopilotViewModel
    /**
     * Nullable and defaulted because callers may have no voice manager; when voice input is not
     * active, the voice branch then does nothing.
     */
    private var voiceManager: IxnolioVoiceManaging? = null
    private lateinit var listeningState: MutableState<Boolean>
    private lateinit var callbackState: MutableState<Boolean>

    // 2. For LeftPaneStateViewModel
    private lateinit var leftPaneViewModel: LeftPaneStateViewModel
    private lateinit var contact: ContactRecord
    private lateinit var actionMap: LinkedHashMap<Int, String>
    private lateinit var onAction: (String) -> Unit

    // 3. For the modal's input row: sends the typed text
    private lateinit var focusManager: FocusManager
    private lateinit var onUserInput: (Any?, Any?) -> Unit
    private lateinit var textState: MutableState<TextFieldValue>

    // 0. For CopilotModalViewModel
    constructor(
        modalViewModel: CopilotModalViewModel,
        platformAPI: PlatformAPI?,
        localActions: Map<String, Any?>,
        contentTag: String,
        description: String,
        objectRepresentation: ObjectRepresentation,
        title: String,
        onDismiss: () -> Unit
    ) {
        this.kind = 0
        this.modalViewModel = modalViewModel
        this.platformAPI = platformAPI
        this.localActions = localActions
        this.primaryText = contentTag
        this.secondaryText = description
        this.objectRepresentation = objectRepresentation
        this.title = title
        this.onDismiss = onDismiss
    }

    // 1. For CopilotViewModel
    constructor(
        copilotViewModel: CopilotViewModel,
        voiceManager: IxnolioVoiceManaging?,
        platformAPI: PlatformAPI?,
        context: Context,
        primaryText: String,
        secondaryText: String,
        listeningState: MutableState<Boolean>,
        callbackState: MutableState<Boolean>
    ) {
        this.kind = 1
        this.copilotViewModel = copilotViewModel
        this.voiceManager = voiceManager
        this.platformAPI = platformAPI
        this.context = context
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.listeningState = listeningState
        this.callbackState = callbackState
    }

    // 2. For LeftPaneStateViewModel
    constructor(
        leftPaneViewModel: LeftPaneStateViewModel,
        contact: ContactRecord,
        context: Context,
        primaryText: String,
        secondaryText: String,
        platformAPI: PlatformAPI?,
        actionMap: LinkedHashMap<Int, String>,
        onAction: (String) -> Unit
    ) {
        this.kind = 2
        this.leftPaneViewModel = leftPaneViewModel
        this.contact = contact
        this.context = context
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.platformAPI = platformAPI
        this.actionMap = actionMap
        this.onAction = onAction
    }

    // 3. For the modal's input row; changed is unused
    constructor(
        copilotViewModel: CopilotViewModel,
        voiceManager: IxnolioVoiceManaging?,
        focusManager: FocusManager,
        onUserInput: (Any?, Any?) -> Unit,
        listeningState: MutableState<Boolean>,
        textState: MutableState<TextFieldValue>,
        pendingState: MutableState<String?>,
        changed: Int
    ) {
        this.kind = 3
        this.copilotViewModel = copilotViewModel
        this.voiceManager = voiceManager
        // The input-row branch never uses the platform API, but this val must still be assigned in
        // every constructor.
        this.platformAPI = null
        this.focusManager = focusManager
        this.onUserInput = onUserInput
        this.listeningState = listeningState
        this.textState = textState
    }

    /**
     * Fields are read when the handler is invoked, not when it is built, so MutableState values
     * such as textState give their latest contents.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // The fields are copied into locals so the content lambda passed to showModal
                // closes over these values rather than over the handler.
                val objectRepresentation = objectRepresentation
                val title = title
                val onDismiss = onDismiss
                val platformAPI = platformAPI
                val localActions = localActions
                val contentTag = primaryText
                val description = secondaryText
                modalViewModel.showModal {
                    CopilotDataProviderContent(
                        platformAPI,
                        objectRepresentation,
                        contentTag,
                        description,
                        title,
                        localActions,
                        onDismiss
                    )
                }
            }
            1 -> {
                val viewModel = copilotViewModel
                val voiceManager = voiceManager
                // A null flag is not equal to false, so an unknown state takes the stop path; only
                // an explicit false starts voice input.
                if (viewModel.voiceInputActive.value == false) {
                    if (voiceManager != null) {
                        // VoiceApprovalHandler gets both MutableStates so the approval result can
                        // update the listening and callback state later.
                        val callback = VoiceApprovalHandler(viewModel, voiceManager, listeningState, callbackState)
                        voiceManager.checkVoiceApproval(platformAPI, callback, context, primaryText, secondaryText)
                    }
                } else {
                    // Stopping clears the local listening flag first, then stops the manager
                    // (skipped when it is null), then posts false to the view model, so listening
                    // ends even with no manager.
                    listeningState.value = false
                    voiceManager?.stopVoiceInput()
                    viewModel.voiceInputActive.postValue(false)
                }
            }
            3 -> {
                val text = textState.value.text
                // Blank input, such as three spaces, does nothing and leaves the text and focus as
                // they are.
                if (text.isNotBlank()) {
                    // The text was captured above, so clearing the field before calling
                    // onUserInput still sends what the user typed; the second argument is always
                    // null here.
                    focusManager.clearFocus()
                    textState.value = TextFieldValue("")
                    onUserInput(text, null)
                }
            }
            else -> {
                // Any kind other than 0, 1 or 3 lands here; only the left-pane constructor sets
                // kind 2 and the fields this branch reads.
                val selected: ContactRecord? = leftPaneViewModel.selectedContact.value
                val selectedId = selected?.recordId
                val contact = contact
                // The action runs only for the contact that is currently selected, compared by
                // recordId; with no selection, selectedId is null and matches only a contact whose
                // recordId is null.
                if (selectedId == contact.recordId) {
                    performAction(
                        context,
                        contact,
                        primaryText,
                        secondaryText,
                        platformAPI,
                        actionMap,
                        onAction
                    )
                }
            }
        }
    }
}
