/*
 * Runs a Copilot session: it draws the launcher button and the session UI, owns the view model,
 * and sends conversation requests through a conversation manager. The session container obtains a
 * view provider, the view model and a data provider. A LaunchedEffect then bootstraps the view
 * model and loads recommended actions, and child composables get the client's callbacks through
 * composition locals. Clicks on recommended actions, caller-built input and text requests each
 * launch an IO coroutine that runs streamConversation, which moves the view model state through
 * GENERATING to READY or ERROR. api must be set before composition, and vm only exists after the
 * container has composed.
 */
package com.salesforce.android.copilotsdkimpl

import android.net.Uri

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.u0_2
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController

import com.google.android.gms.internal.mlkit_vision_barcode.tb_2
import com.salesforce.android.copilotsdk.CopilotServerSentEvents
import com.salesforce.android.copilotsdk.CopilotSessionManaging
import com.salesforce.android.copilotsdk.CopilotVoiceManaging
import com.salesforce.android.copilotsdk.conversationservice.ConversationManaging
import com.salesforce.android.copilotsdk.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotContextVariable
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotRecommendedActionList
import com.salesforce.android.copilotsdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.copilotsdkimpl.ui.viewmodel.LoadingRecommendedActions
import com.salesforce.android.copilotsdkimpl.ui.viewmodel.NoRecommendedActions
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.services.ViewProviderServiceImpl
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView

import components.CopilotLauncherButton
import components.CopilotOptions

import config.FeatureFlags
import config.InitialSessionState

import app.model3.MessageKind as MessageType
import app.model3.IxnolioPageContext as PageContext

import copilotstate.CopilotSettings
import copilotstate.CopilotState

import datasource.CopilotDataSource

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import locals.LocalOnClose
import locals.LocalResetCallback
import locals.LocalResetSession

import o11y.O11yEvent
import o11y.O11yEventType

import platform.LocalPlatformAPI

import serialization.CopilotSerializers

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import session.LocalCopilotTelemetry
import com.salesforce.android.agentforcesdkimpl.LocalNavController
import session.LocalOnRecommendedActionClick
import session.LocalOnSendInput
import session.LocalOnTextRequest
import session.LocalSetAdditionalContext
import session.MessageSequence
import session.RecommendedActionsFlowFactory

import support.SessionLock

import copilot.ui.CopilotViewProvider

/**
 * Implements CopilotSessionManaging; callers assign the public service fields before the session
 * container is composed, and missing optional services simply skip the work that needs them.
 */
@Suppress("TooManyFunctions")
class CopilotSessionClient :
    CopilotSessionManaging {
    /**
     * Read without an isInitialized check in CopilotSessionContainer and CopilotDataSource, so it
     * must be assigned before the container composes; resetSession checks it before logging.
     */
    lateinit var api: PlatformAPI
    var initialized = false
    var conversationManager: ConversationManaging? = null
    var telemetry: CopilotO11yService? = null
    var serializers: CopilotSerializers? = null
    /**
     * Assigned during composition of CopilotSessionContainer, so every method that runs outside
     * composition checks ::vm.isInitialized first or is reached through tryStartSend, which does.
     */
    lateinit var vm: CopilotViewModel
    lateinit var voiceManager: CopilotVoiceManaging
    var serverSentEvents: CopilotServerSentEvents? = null
    /**
     * Guards the check-then-set in tryStartSend so two concurrent send attempts cannot both see a
     * sendable state.
     */
    private val lock = SessionLock()
    /**
     * Handed to children through LocalResetCallback when the container composes, so a later
     * reassignment only reaches them on the next composition.
     */
    var resetCallback: () -> Unit = {}
    private val recommendedActionsFlow = lazy(RecommendedActionsFlowFactory)

    /**
     * Read by loadRecommendedActions and setAdditionalContext; nothing in this class writes it, so
     * both see the value the flow holds, starting with the one built here.
     */
    private val contextState: MutableStateFlow<PageContext> =
        MutableStateFlow(PageContext(null, "", null, null, null, null))

    companion object {
        private val sessionScope: CoroutineScope =
            CoroutineScope(
                Dispatchers.Main.plus(SupervisorJob())
            )

        // Shared by every client instance and passed to vm.initialize; its starting mode is the
        // first of CopilotOptions.supportedModes, and first() throws if that list is empty.
        private val streamState: MutableStateFlow<CopilotSettings> =
            MutableStateFlow(CopilotSettings(mode = CopilotOptions.supportedModes.first()))

        // Version 1 lookup key for the DataProvider service resolved in CopilotSessionContainer.
        val dataProviderIdentifier = ServiceIdentifier(DataProvider::class.java.name, 1)
        private val o11yIdentifier =
            ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)

        // Read at the start of each streamConversation call, so a change affects the next request
        // and not one already running.
        var featureFlags = FeatureFlags()

        var initialState: InitialSessionState = InitialSessionState(null)
    }

    /**
     * Opens a CopilotBootstrap PERF transaction and closes it only when the view model invokes the
     * completion lambda; with no telemetry or schema service the id is null and nothing is
     * stopped.
     */
    private suspend fun bootstrap() {
        val parameters =
            O11yEvent(
                name = "CopilotBootstrap",
                type = O11yEventType.PERF
            )
        val transactionId = telemetry?.schemaService?.startTransaction(parameters)

        vm.initialize(CopilotDataSource(api), streamState) {
            if (transactionId != null) {
                telemetry?.schemaService?.stopTransaction(transactionId)
            }
        }
    }

    private suspend fun loadRecommendedActions() {
        // Returns quietly if the view model has not been created yet.
        if (!::vm.isInitialized) return

        // Shows the loading state and clears the previous list before the request, so actions from
        // an earlier context are not shown while the request is pending.
        vm.setRecommendedActionsState(LoadingRecommendedActions)

        vm.setRecommendedActions(emptyList())

        try {
            // With no conversation manager this yields null, which handleRecommendedActions treats
            // like a failed result.
            val recommendedActions = conversationManager?.getRecommendedActions(contextState.value)
            handleRecommendedActions(recommendedActions)
        } catch (t: Throwable) {
            api.logger?.e("Failed to get recommended actions", t)
            vm.setRecommendedActionsState(NoRecommendedActions)
        }
    }

    /**
     * Only isSuccess == true counts; false or a null result sets NoRecommendedActions and leaves
     * the list as cleared by the caller.
     */
    private fun handleRecommendedActions(recommendedActions: CopilotRecommendedActionList?) {
        if (recommendedActions?.isSuccess == true) {
            // A non-null planTemplates wins even when empty: planTemplates = [] with
            // copilotQuickActions = [a] gives an empty list and NoRecommendedActions. A non-empty
            // list sets no state here.
            val finalList = recommendedActions.planTemplates ?: recommendedActions.copilotQuickActions ?: emptyList()
            vm.setRecommendedActions(finalList)
            if (finalList.isEmpty()) {
                vm.setRecommendedActionsState(NoRecommendedActions)
            }
        } else {
            vm.setRecommendedActionsState(NoRecommendedActions)
        }
    }

    @Composable
    override fun CopilotLauncherContainer(onClick: () -> Unit) {
        // remember keeps one interaction source across recompositions, so the button's interaction
        // state is not lost.
        val interactionSource = remember { MutableInteractionSource() }
        Row {
            CopilotLauncherButton(interactionSource = interactionSource, onClick = onClick)
        }
    }

    @Composable
    override fun CopilotSessionContainer(onClose: () -> Unit) {
        // Prefers a ViewProviderService registered with the platform; otherwise builds a
        // ViewProviderServiceImpl configured with the same api.
        val provider =
            api.serviceProvider?.getService(ViewProviderServiceImpl.IDENTIFIER) as? ViewProviderService
                ?: ViewProviderServiceImpl().apply {
                    configure(api)
                }

        provider.register(CopilotViewProvider())

        val navController = rememberNavController()
        // Stored in the field so the non-composable send and reset methods reach the same instance
        // the UI uses.
        vm =
            viewModel(
                CopilotViewModel::class.java,
                tb_2.i(LocalContext.current)
            )

        // remember keeps the looked-up service across recompositions; the value is null when the
        // service is absent or is not a DataProvider.
        val dataProvider =
            remember {
                val service = api.serviceProvider?.getService(dataProviderIdentifier)
                mutableStateOf(service as? DataProvider)
            }

        // Keyed on vm, so it reruns for a new view model instance; recommended actions load only
        // after bootstrap returns.
        LaunchedEffect(vm) {
            bootstrap()
            loadRecommendedActions()
        }

        CompositionLocalProvider(
            LocalViewProvider provides provider,
            LocalPlatformAPI provides api,
            LocalDataProvider provides dataProvider.value,
            LocalOnClose provides onClose,
            LocalResetSession provides ::resetSession,
            LocalNavController provides navController,
            LocalOnRecommendedActionClick provides { action: CopilotRecommendedAction ->
                onRecommendedActionClick(action)
            },
            LocalOnSendInput provides { input: ConversationInputRepresentation -> sendInput(input) },
            LocalOnTextRequest provides { model: CopilotViewModel, message: String, uri: Uri? ->
                sendTextRequest(model, message, uri)
            },
            LocalCopilotTelemetry provides telemetry,
            LocalSetAdditionalContext provides { context: CopilotAdditionalContext ->
                setAdditionalContext(context)
            },
            LocalResetCallback provides resetCallback
        ) {
            // Passes the client itself so navigation destinations can call its public members.
            CopilotNavHost(navController = navController, sessionClient = this)
        }
    }

    /**
     * Refused unless tryStartSend allows it; the label becomes the input text, so a non-empty
     * label counts as user-typed and gets a CardLoad transaction.
     */
    fun onRecommendedActionClick(recommendedAction: CopilotRecommendedAction) {
        if (!tryStartSend()) return

        telemetry?.trackEvent("user_click_recommended", recommendedAction.label)

        // A fresh scope per call, not tied to sessionScope or to the composition, so leaving the
        // screen does not cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            streamConversation(
                vm = vm,
                dp = ConversationInputRepresentation(text = recommendedAction.label)
            )
        }
    }

    private suspend fun streamConversation(
        vm: CopilotViewModel,
        dp: ConversationInputRepresentation
    ) {
        // With no manager it returns before any state change, and tryStartSend has not set
        // GENERATING in that case either.
        val manager = conversationManager ?: return

        // Input without text was not typed by the user and is not measured as a card load
        val isAutomatic = dp.text.isNullOrEmpty()
        // Only input with text is timed; the id is also passed to the manager call below.
        val txnId =
            if (!isAutomatic) {
                telemetry?.schemaService?.startTransaction(
                    O11yEvent(
                        name = "CardLoad",
                        type = O11yEventType.PERF
                    )
                )
            } else {
                null
            }

        try {
            if (featureFlags.streamingEnabled) {
                vm.updateState(CopilotState.GENERATING)
                // A random id per response gives each progress indicator view its own message id.
                val outputMessageId = "CopilotResponse_${UUID.randomUUID()}"
                // A progress indicator view is added with replace = true, and each streamed chunk
                // is then added with replace = false.
                vm.addView(
                    message = UVMView(
                        "copilot/chatResponse",
                        outputMessageId,
                        mapOf(
                            "messageType" to MessageType.PROGRESSINDICATOR.definition
                        ),
                        UVMRegions(null)
                    ),
                    replace = true,
                    isAutomatic = isAutomatic
                )
                val chunks = manager.sendStreamingMessage(dp, txnId)

                for (chunk in chunks) {
                    println("streaming view $chunk")
                    vm.addView(
                        message = chunk,
                        replace = false,
                        isAutomatic = isAutomatic
                    )
                }

                // READY is set only after the chunk sequence has been fully consumed.
                vm.updateState(CopilotState.READY)
            } else {
                vm.updateState(CopilotState.GENERATING)
                val messages = manager.sendMessage(dp, txnId)
                // In non-streaming mode the state turns READY before the messages are added to the
                // view model.
                vm.updateState(CopilotState.READY)
                vm.addMessages(
                    messages = messages,
                    isAutomatic = isAutomatic
                )
            }
        } catch (t: Throwable) {
            // Any failure leaves ERROR, which canSendMessage treats as not sendable for later
            // calls.
            vm.updateState(CopilotState.ERROR)
        } finally {
            // Runs on success and failure, so a started CardLoad transaction is always stopped
            // once the request ends.
            if (txnId != null) {
                telemetry?.schemaService?.stopTransaction(txnId)
            }
        }
    }

    /**
     * Streams against the model passed in rather than the vm field, and sends pageId as the
     * input's uri.
     */
    private fun sendTextRequest(
        model: CopilotViewModel,
        message: String,
        pageId: Uri?
    ) {
        telemetry?.trackEvent("user_text_request")

        CoroutineScope(Dispatchers.IO).launch {
            streamConversation(
                vm = model,
                dp = ConversationInputRepresentation(text = message, uri = pageId)
            )
        }
    }

    /**
     * Sends a caller-built input; one whose text is null or empty is treated as automatic and is
     * not timed.
     */
    fun sendInput(inputRepresentation: ConversationInputRepresentation) {
        if (!tryStartSend()) return

        CoroutineScope(Dispatchers.IO).launch {
            streamConversation(
                vm = vm,
                dp = inputRepresentation
            )
        }
    }

    /**
     * Resets the manager, then the view model, then restarts the message counter at 0; with
     * neither vm nor api initialized it does nothing at all.
     */
    override fun resetSession(reloadUvm: Boolean) {
        if (::vm.isInitialized) {
            conversationManager?.resetSession()
            vm.reset(reloadUvm)
            MessageSequence.counter.set(0)
        } else if (::api.isInitialized) {
            api.logger?.w(
                "resetSession: copilot container is not initialized"
            )
        }
    }

    /**
     * True only when the view model exists, its status is not u0_2.k, and its state is INITIALIZE
     * or READY; GENERATING and ERROR both refuse.
     */
    private fun canSendMessage(): Boolean =
        if (::vm.isInitialized) {
            vm.conversation.status != u0_2.k &&
                (
                    vm.conversation.state == CopilotState.INITIALIZE ||
                        vm.conversation.state == CopilotState.READY
                )
        } else {
            false
        }

    /**
     * Setting GENERATING inside the lock makes a second quick click see GENERATING and return
     * false; with no manager it returns the check result without changing state.
     */
    private fun tryStartSend(): Boolean =
        synchronized(lock) {
            canSendMessage().also { allowed ->
                if (allowed && conversationManager != null) vm.updateState(CopilotState.GENERATING)
            }
        }

    /**
     * Returns false when no conversation manager is set; otherwise it returns the manager's result
     * for the merged payload.
     */
    override fun setAdditionalContext(context: CopilotAdditionalContext): Boolean {
        val additionalContextList = mutableListOf<CopilotContextVariable>()

        val appName = contextState.value.appName
        appName?.let { value ->
            additionalContextList.add(
                CopilotContextVariable(
                    "currentAppName",
                    "lightning__textType",
                    "Salesforce Application Name.",
                    value
                )
            )
        }
        val pageType = contextState.value.pageType
        pageType?.let { value ->
            additionalContextList.add(
                CopilotContextVariable(
                    "currentPageType",
                    "lightning__textType",
                    "Type of Salesforce Page.",
                    value
                )
            )
        }
        conversationManager?.let {
            // The caller's variables come first, then the added ones: two caller variables with
            // appName set and pageType null give three variables.
            val payload = CopilotAdditionalContext(context.variables + additionalContextList)
            return it.setAdditionalContext(payload)
        } ?: return false
    }
}
