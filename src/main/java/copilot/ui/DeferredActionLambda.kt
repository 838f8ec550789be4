/*
 * A no-argument action whose behaviour is set by a kind that each public constructor fixes. The
 * index field and two untyped slots, owner and payload, carry that kind's arguments. On invoke the
 * action dispatches on kind and casts the slots back to the types that constructor stored. The
 * readback and pager work runs in coroutines on the owner's scope rather than on the caller's
 * stack.
 */
package copilot.ui

import agent.copilot.state.startReadbackCoroutine
import agent.copilot.state.stopReadbackCoroutine
import androidx.lifecycle.viewModelScope
import app.compose.lazy.PagerState
import app.contacts2.ContactsAnalytics
import app.ui.components2.RetryLoader
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope2
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 starts or stops the readback of an utterance, kind 1 launches the pager coroutine for an index, and kind 2,
 * when the count is positive, logs the click and selects the given contact listview.
 */
class DeferredActionLambda private constructor(val kind: Int, val index: Int, val owner: Any?, val payload: Any?) : Lambda<Unit>(0),
        Function0<Unit> {

    /**
     * Kind 2: importCount goes into index, the view model into owner and the listview into
     * payload.
     */
    constructor(
        importCount: Int,
        newListview: ContactListview,
        contactsListviewModel: LeftPaneStateViewModel,
    ) : this(2, importCount, contactsListviewModel, newListview)

    /**
     * Kind 1: the coroutine scope goes into owner and the pager state into payload.
     */
    constructor(index: Int, pagerState: PagerState, coroutineScope: CoroutineScope2) : this(1, index, coroutineScope, pagerState)

    /**
     * Kind 0: the view model goes into owner, the message into payload and the chat index into
     * index.
     */
    constructor(readbackViewModel: CopilotReadbackViewModel, chatIndex: Int, msg: String) : this(0, chatIndex, readbackViewModel, msg)

    override fun invoke() {
        // failureCount is only index under another name; kinds 1 and 2 read it.
        val failureCount = index
        when (kind) {
            0 -> {
                val readbackViewModel = owner as CopilotReadbackViewModel
                val msg = payload as String
                val chatIndex = index
                // Start and stop share this id for one utterance; for example, chat index 3 gives
                // "utterance3".
                val actionId = "utterance$chatIndex"
                // If the active readback request is already for this chat index, the action stops
                // it; otherwise it starts a new readback for this message.
                if (readbackViewModel.currentRequest.get()?.chatIndex == chatIndex) {
                    val readbackAttributes = readbackViewModel.currentRequest.get()
                    // Stop receives the request's remaining TTS message index, or 0 when there is
                    // no current request.
                    val preTTSIndex = readbackAttributes?.remainingTTSMessageIndex ?: 0
                    // Both stop and start are launched in the view model's scope on the main
                    // dispatcher.
                    CoroutineLauncher.launch(
                        readbackViewModel.viewModelScope, CoroutineDispatchers.main, null,
                            { stopReadbackCoroutine(readbackViewModel, actionId, preTTSIndex) }, 2)
                } else {
                    // The text to read is the lazy map's entry for this chat index, or the raw
                    // message when there is no entry.
                    val ttsString = readbackViewModel.lazyMap.value.getOrDefault(chatIndex, msg)
                    CoroutineLauncher.launch(readbackViewModel.viewModelScope, CoroutineDispatchers.main, null,
                            { startReadbackCoroutine(readbackViewModel, actionId, chatIndex, ttsString) }, 2)
                }
            }
            1 -> {
                // The pager state and the index are handed to RetryLoader, whose load runs in the
                // captured scope.
                CoroutineLauncher.launch(owner as CoroutineScope2, null, null, { RetryLoader(payload as PagerState, failureCount).load() }, 3)
            }
            else -> { // 2
                // A count of zero or less does nothing: no analytics event is logged and no
                // listview is selected.
                if (failureCount > 0) {
                    ContactsAnalytics.logClickEvent(eventName = "recently_imported_failed_contacts")
                    val newListview = payload as ContactListview
                    val contactsListviewModel = owner as LeftPaneStateViewModel
                    contactsListviewModel.selectListview(newListview)
                }
            }
        }
    }
}
