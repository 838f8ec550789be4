/*
 * Hosts the copilot launcher and session UI in Compose and routes every kind of user input to a
 * conversation manager. The host calls initialize first to hand over the platform API, credentials
 * and providers. The session container then creates the view model and runs bootstrap, which
 * builds the conversation manager, followed by loadRecommendedActions. Gated inputs pass through
 * tryStartSend, which lets only one send run at a time. Each send then runs on an IO coroutine in
 * sendConversationMessage, which moves the view model through Refreshing to Paused or Error. The
 * companion values are shared by every instance, so the last initialize call decides the flags and
 * voice configuration for all of them.
 */
package com.salesforce.android.agentforcesdkimpl

import ixnolio.bots.IxnolioConversationManager
import ixnolio.context.IxnolioContextProvider
import ixnolio.events.IxnolioServiceProviderImpl
import app.ixnolio.AuthCredentialAdapter
import app.peltanix.InstrumentationEventHandler
import com.salesforce.android.agentforceservice.IxnolioNetwork
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import ixnolio.copilot.session.CopilotModalContent
import copilot.ui.CopilotModalSheet
import composables.ComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ixnolio.CacheCameraUriProvider
import com.salesforce.android.agentforcesdkimpl.conversationservice.ConversationManaging
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel.ViewState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel.WelcomeRecommendedActionsState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.RequestingSendMessage
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.android.agentforceservice.IxnolioAuthCredentialProvider
import com.salesforce.android.agentforceservice.ImageAttachment
import com.salesforce.android.agentforceservice.IxnolioAttachment as MessageAttachment
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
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
import ixnolio.events.Configuration2
import configuration.AgentConfiguration
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import locals.LocalCameraUriProvider
import locals.LocalOnCloseSession
import locals.LocalResetSession
import app.model3.IxnolioPageContext
import app.model3.MessageKind
import platform.LocalPlatformAPI
import ixnolio.copilot.session.CounterHolder
import agent.copilot.state.CopilotReadbackProgressListener
import agent.copilot.state.MockSettings
import app.chat.PlatformApiHolder
import app.dashboard.async.DispatchFunction
import report.ui.ReceiverDispatcher
import app.listview3.CopilotLauncherBox
import copilot.ui2.MockDefaults
import app.peltanix.IxnolioFeatureFlagSettings
import util.prepareUploadImage
import util.rememberViewModelStoreOwner
import copilot.ui.CopilotViewProvider
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** Manages the Ixnolio session: hosts the copilot UI containers and forwards user input
 *  to the conversation service.
 */
class IxnolioSessionClient (
): IxnolioSessionManaging {

   /**
    * These fields live on the companion, not the instance, so writes from initialize or any client
    * are seen by all clients in the process.
    */
   companion object {
        var viewProviderService: ViewProviderService? = null
        var contextConfig: IxnolioFeatureFlagSettings = IxnolioFeatureFlagSettings()
        var voiceState: Configuration2 = Configuration2()
        var launcherSettings: LauncherSettings = LauncherSettings()
        private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        /**
         * This flow starts with the first entry of MockDefaults.testNames as its initial view and
         * is handed to the conversation manager in bootstrap.
         */
        val sessionState = MutableStateFlow(MockSettings(initialView = MockDefaults.testNames.first()))
        /**
         * Both identifiers use version 1. The data provider identifier is used to look up a
         * DataProvider when the session container composes.
         */
        val dataProviderIdentifier = ServiceIdentifier(DataProvider::class.java.name,1)
        val observabilityIdentifier = ServiceIdentifier(O11yCustomSchemaService::class.java.name,1)
    }

    /**
     * Decoding with this instance skips JSON keys that have no matching property instead of
     * throwing.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * This is set only by initialize, and reading it earlier throws
     * UninitializedPropertyAccessException. resetSession checks isInitialized first so it does not
     * fail.
     */
    lateinit var api: PlatformAPI

    var conversationConfig: AgentConfiguration? = null
    var conversationManager: ConversationManaging? = null
    var telemetry: CopilotO11yService? = null
    var sessionStore: PlatformApiHolder? = null
    /**
     * This is assigned only while CopilotSessionContainer composes. Readers either check
     * isInitialized or run after tryStartSend, which refuses while it is unset because isReady
     * checks it.
     */
    lateinit var vm: CopilotViewModel
    fun getViewModel() = vm
    var contextRegistry: IxnolioContextProvider? = null
    var voiceManager: IxnolioVoiceManaging? = null
    var readbackManager: IxnolioReadbackManaging? = null
    var feedbackHandler: CacheCameraUriProvider? = null

    /**
     * This page context is passed as-is to getRecommendedActions. Nothing shown here updates it.
     */
    val inputState = MutableStateFlow(IxnolioPageContext(null, "", null, null, null, null))

    /**
     * Starts the copilot view model and tracks its startup as a performance transaction.
     */
    suspend fun bootstrap() {
        // The transaction is stopped from the callback given to vm.initialize, so the measured
        // span lasts until the view model calls back. With no telemetry, ctId is null and the
        // callback does nothing.
        val trace = InstrumentationEvent2(name = "CopilotBootstrap", schemaType = TelemetryEventType.PERF)
        val ctId = telemetry?.schemaService?.startTransaction(trace)
        vm.initialize(conversationConfig) { ctId?.let { telemetry?.schemaService?.stopTransaction(it) } }
        // The conversation goes to the current agent through the planner's API, with the page's
        // context that the registry gathers; the agent service takes its uploads and feedback.
        val service = IxnolioServiceProviderImpl(Locale.getDefault(), api.network as IxnolioNetwork, credentialProvider as AuthCredentialAdapter,
            InstrumentationEventHandler().also { it.session = telemetry }, null, null).getIxnolioService(vm.currentAgent.agentId)
        // Each bootstrap replaces the manager. The manager shares sessionState, the context
        // registry and the view model. A current agent with a null id becomes an empty string
        // here.
        conversationManager = IxnolioConversationManager(vm.currentAgent.agentId.orEmpty(), api, sessionState, service, contextRegistry, vm)
    }

    /**
     * Takes the host's providers before the launcher and the session container compose: the
     * platform API, the credentials the agent's requests are signed with, the voice, readback and
     * camera providers, and the client's configuration and flags. The conversation itself starts
     * in bootstrap.
     */
    fun initialize(
        api: PlatformAPI,
        credential: IxnolioAuthCredentialProvider,
        voice: IxnolioVoiceManaging,
        readback: IxnolioReadbackManaging,
        cameraUriProvider: CacheCameraUriProvider,
        configuration: Configuration2,
        featureFlags: IxnolioFeatureFlagSettings,
    ) {
        // Every providing argument overwrites what an earlier call stored. This must run before
        // the session container composes, because bootstrap reads api, credentials and the
        // registry.
        this.api = api
        credentialProvider = credential
        voiceManager = voice
        readbackManager = readback
        feedbackHandler = cameraUriProvider
        // Assigning the companion fields changes the voice configuration and feature flags for
        // every client instance.
        voiceState = configuration
        contextConfig = featureFlags
        // A new registry is created on each call and is picked up by the next bootstrap.
        contextRegistry = IxnolioContextProvider()
    }

    /** The credentials the agent's requests are signed with, from initialize. */
    var credentialProvider: IxnolioAuthCredentialProvider? = null

    // Loads the welcome recommended actions into the view model
    suspend fun loadRecommendedActions() {
        // Before the session container has composed there is no view model, so the call returns
        // without touching any state.
        if (!::vm.isInitialized) {
            return
        }
        // Loading is set and the list is emptied first, so recommendations from an earlier load
        // never show while this one runs.
        vm.setWelcomeActionsState(WelcomeRecommendedActionsState.Loading)
        vm.setRecommendations(emptyList())
        try {
            // With no manager the result is null, the isSuccess check below fails, and the state
            // becomes Error.
            val recommendations = conversationManager?.getRecommendedActions(inputState.value)
            if (recommendations?.isSuccess == true) {
                // Quick actions are used only when planTemplates is null. For example,
                // planTemplates = [] with one quick action gives an empty list, which leads to
                // Error.
                val resp = (recommendations.planTemplates ?: recommendations.copilotQuickActions ?: emptyList()).map { it.toRecommendationView() }
                vm.setRecommendations(resp)
                // A successful but empty response is shown as Error.
                if (resp.isEmpty()) { vm.setWelcomeActionsState(WelcomeRecommendedActionsState.Error) }
            } else {
                vm.setWelcomeActionsState(WelcomeRecommendedActionsState.Error)
            }
        } catch (e: Throwable) {
            // Any throwable from the manager is logged and turned into the Error state, so the
            // welcome screen never stays in Loading.
            api.logger?.e("Failed to get recommended actions", e)
            vm.setWelcomeActionsState(WelcomeRecommendedActionsState.Error)
        }
    }

    @Composable
    override fun CopilotLauncherContainer(
        onClick: () -> Unit
    ) {
        // The focus requester is remembered so the same instance survives recomposition.
        val focusRequester = remember { FocusRequester() }
        Column {
            CopilotLauncherBox(
                null,
                focusRequester,
                voiceManager?.isVoiceSupported() ?: false,
                onClick
            )
        }
    }

    @Composable
    override fun CopilotSessionContainer(
        onClose: () -> Unit
    ) {
        // Falls back to a local view provider service when the platform has none registered; either
        // one gets the copilot's views
        val serviceProvider = (api.serviceProvider
            ?.getService(ViewProviderServiceImpl.IDENTIFIER) as? ViewProviderService
            ?: ViewProviderServiceImpl().apply { configure(api) }).apply { register(CopilotViewProvider()) }
        val nav = rememberNavController()
        // The view model comes from a store owner tied to the current context, so recomposition
        // gets the same instance back and the LaunchedEffect key below stays stable.
        vm = viewModel(CopilotViewModel::class.java, rememberViewModelStoreOwner(LocalContext.current))
        val voiceVm = viewModel(CopilotReadbackViewModel::class.java, rememberViewModelStoreOwner(LocalContext.current)).apply {
            // The readback view model takes the client's readback manager only when one was set.
            this@IxnolioSessionClient.readbackManager?.let { readbackManager = it }
        }
        // Readback progress is forwarded to the readback view model through this listener.
        readbackManager?.setReadbackOnProgressListener(CopilotReadbackProgressListener(voiceVm))
        // The data provider is looked up once and remembered. It is null when the platform has no
        // DataProvider service.
        val dataProviderState = remember { mutableStateOf(api.serviceProvider?.getService(dataProviderIdentifier) as? DataProvider) }
        // bootstrap must finish before loadRecommendedActions, because the recommendations need
        // the manager that bootstrap builds. The effect restarts only if the view model instance
        // changes.
        LaunchedEffect(vm) {
            bootstrap()
            loadRecommendedActions()
        }
        // The client's methods reach the UI tree as callbacks here. Both send entries point to
        // sendUtterance, so they go through tryStartSend, and readiness is passed as a lambda so
        // it is read at call time.
        CompositionLocalProvider(
            LocalViewProvider provides serviceProvider,
            LocalPlatformAPI provides api,
            LocalDataProvider provides dataProviderState.value,
            LocalOnCloseSession provides onClose,
            LocalResetSession provides ::resetSession,
            LocalSelectAgent provides ::selectAgent,
            LocalNavController provides nav,
            LocalSendUtterance provides ::sendUtterance,
            conversationInputProvider provides ::sendUtterance,
            LocalInvokeAction provides ::invokeAction,
            LocalSubmitFeedback provides ::submitFeedback,
            LocalInstrumentation provides telemetry,
            LocalInvokeRecommendedUtterance provides ::invokeRecommendedUtterance,
            LocalCameraUriProvider provides feedbackHandler,
            LocalIsSessionReady provides { isReady },
            content = {
                NavHost(
                    navController = nav,
                    startDestination = "chat",
                ) {
                    // chat is the only route and also the start destination.
                    composable(route = "chat") {
                        // In the chat's modal sheet, as IxnolioHost holds the screen: it shows what the chat's views open (a reply's rating)
                        val chat: @Composable () -> Unit = {
                            IxnolioScreen(PlatformApiHolder(api), DispatchFunction(3, this@IxnolioSessionClient, IxnolioSessionClient::class.java, "sendTextRequest",
                                "sendTextRequest(Lcom/salesforce/android/agentforcesdkimpl/ui/viewmodel/CopilotViewModel;Ljava/lang/String;Landroid/net/Uri;)V", 0, 1),
                                ReceiverDispatcher(this@IxnolioSessionClient, 4), null, voiceManager, api)
                        }
                        // The chat composable is wrapped in a ComposableLambda and shown inside
                        // the modal sheet.
                        CopilotModalSheet(content = ComposableLambda(chat, 0, true))
                    }
                }
            }
        )
    }

    /**
     * The manager's session is reset before the agent changes. If the view model does not exist
     * yet, only the reset happens.
     */
    fun selectAgent(agentId: String) {
        conversationManager?.resetSession()
        if (::vm.isInitialized) vm.setCurrentAgent(AgentData(botId = agentId, isSuccess = true))
    }

    /**
     * onResult runs on an IO thread, not the main thread, and gets false when there is no manager.
     */
    fun submitFeedback(feedback: CopilotFeedbackInput, onResult: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            onResult(conversationManager?.submitFeedback(feedback) ?: false)
        }
    }

    /**
     * The send is gated here because sendTextRequest does not check readiness or claim a send
     * itself.
     */
    fun invokeRecommendedUtterance(utterance: String) {
        if (!tryStartSend()) {
            return
        }
        sendTextRequest(vm, utterance, null)
    }

    fun invokeAction(recommendedAction: CopilotRecommendedAction) {
        if (!tryStartSend()) {
            return
        }
        // The action's label is both logged and sent as the message text.
        telemetry?.logUserAction("user_click_recommended", recommendedAction.label)
        CoroutineScope(Dispatchers.IO).launch {
            sendConversationMessage(vm, ConversationInputRepresentation(text = recommendedAction.label), null)
        }
    }

    // True once the view model is set up and idle enough to accept new input
    private val isReady: Boolean
        get() = ::vm.isInitialized && vm.viewState.isInitialized &&
            (vm.viewState.value is ViewState.Reset ||
                vm.viewState.value is ViewState.Paused ||
                vm.viewState.value is RequestingSendMessage)

    // Refreshing is only posted later from the IO coroutine, so a send is claimed here until it
    // ends, and a second tap before then is dropped
    @Volatile private var sendClaimed = false

    /**
     * Synchronizing on the client makes the check and the claim atomic, so of two quick taps only
     * the first gets true. Without a manager it returns true without claiming, and
     * sendConversationMessage then returns early without needing to release.
     */
    private fun tryStartSend(): Boolean =
        synchronized(this) {
            (isReady && !sendClaimed).also { if (it && conversationManager != null) sendClaimed = true }
        }

    /**
     * sendTextRequest logs the request and hands the send to an IO coroutine, so it returns right
     * away.
     */
    fun sendTextRequest(viewModel: CopilotViewModel, msg: String, uri: Uri?) {
        telemetry?.logUserAction("user_text_request")
        CoroutineScope(Dispatchers.IO).launch {
            // A URI becomes an image attachment whose source is that URI. With no URI the message
            // goes out without an attachment.
            sendConversationMessage(viewModel, ConversationInputRepresentation(text = msg), uri?.let { ImageAttachment(MessageAttachment.AttachmentData(sourceUri = it), null) })
        }
    }

    suspend fun sendConversationMessage(viewModel: CopilotViewModel,
                                                input: ConversationInputRepresentation,
                                                file: MessageAttachment?) {
        // This early return comes before the try, so the finally block does not run. No send was
        // claimed in this case, so nothing needs releasing.
        val manager = conversationManager ?: return
        // Null or empty text marks the message as a voice utterance, and that flag is passed to
        // every view model add or append below.
        val isVoiceUtterance = input.text.isNullOrEmpty()
        var transactionId: String? = null
        // Track the card load only for typed text or attachments
        if (!isVoiceUtterance || file != null) {
            val schema = telemetry?.buildSchemaData()
            val metrics = schema?.let { mapOf("schemaData" to it) }
            val perfTrace = InstrumentationEvent2(attributes = metrics, name = "CardLoad", schemaType = TelemetryEventType.PERF)
            transactionId = telemetry?.schemaService?.startTransaction(perfTrace)
        }
        try {
            // The mode is read from the shared companion flags on every send.
            if (contextConfig.enableStreamingAPI) {
                // Streaming mode: show a progress indicator, then add views as they arrive
                viewModel.dispatchState(ViewState.Refreshing)
                // A random UUID gives each response's progress view its own id.
                val messageId = "CopilotResponse_${UUID.randomUUID()}"
                viewModel.addMessage(
                    UVMView(
                        "copilot/chatResponse",
                        messageId,
                        mapOf("messageType" to MessageKind.PROGRESSINDICATOR.definition),
                        UVMRegions(null),
                    ),
                    true,
                    isVoiceUtterance,
                )

                // currentFile is null when there is no application context. Otherwise
                // prepareUploadImage runs even without a file, receiving null URL and name.
                val currentFile = api.contextHolder?.application?.let { application ->
                    val url = file?.attachmentData?.sourceUri
                    val fileName = file?.mimeType
                    prepareUploadImage(application, url, fileName, api)
                }

                // Views are read from the channel on IO, but each one is added through its own
                // launch on the main thread.
                val scopeW = MainScope()
                val channel = manager.sendStreamingMessage(input, transactionId, file, currentFile)
                // A null channel skips straight to Paused. Otherwise the loop ends when the
                // channel closes.
                if (channel != null) for (view in channel) {
                    scopeW.launch {
                        viewModel.addMessage(view, false, isVoiceUtterance)
                    }
                }
                viewModel.dispatchState(ViewState.Paused)
            } else {
                // Non-streaming
                viewModel.dispatchState(ViewState.Refreshing)
                // Paused is dispatched before the views are appended, and a null result appends an
                // empty list.
                val views = manager.sendMessage(input, transactionId, file)
                viewModel.dispatchState(ViewState.Paused)
                viewModel.appendMessages(views.orEmpty(), isVoiceUtterance)
            }
        } catch (e: Throwable) {
            // Any failure, in either mode, leaves the view model in Error and is not logged.
            viewModel.dispatchState(ViewState.Error)
        } finally {
            // The transaction is stopped and the claim released on success and failure alike, so
            // the next input is accepted.
            transactionId?.let { telemetry?.schemaService?.stopTransaction(it) }
            sendClaimed = false
        }
    }

    /**
     * The send is gated and then runs on IO without an attachment.
     */
    fun sendUtterance(inputRepresentation: ConversationInputRepresentation) {
        if (!tryStartSend()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            sendConversationMessage(vm, inputRepresentation, null)
        }
    }

    /** Resets the conversation and the view model; only logs a warning when the container was never shown. */
    override fun resetSession(clearCache: Boolean) {
        if (::vm.isInitialized) {
            // The claim is cleared first so input is accepted again right after the reset.
            sendClaimed = false
            conversationManager?.resetSession()
            vm.clearConversation(clearCache)
            CounterHolder.counter.set(0)
            return
        }
        // Before initialize, this call does nothing at all, since there is no logger to write to.
        if (::api.isInitialized) {
            api.logger?.w("resetSession: copilot container is not initialized")
        }
    }

    // Passes on only the context variables of supported types
    override fun setAdditionalContext(context: CopilotAdditionalContext): Boolean {
        // Matching is exact and case-sensitive, so a variable of type "text" is dropped while
        // "Text" is kept.
        val supportedTypes = setOf("Text", "Number", "Boolean", "List", "Object", "Date", "DateTime", "Ref", "Money", "Variable", "Json")
        val filteredVariables = context.variables.filter { variable ->
            supportedTypes.contains(variable.variableType)
        }
        // Only the filtered variables are copied into a new list for the context passed on.
        val sanitizedContext = CopilotAdditionalContext(ArrayList(filteredVariables))
        // Returns false when no manager exists yet, that is, before bootstrap.
        return conversationManager?.setAdditionalContext(sanitizedContext) ?: false
    }

}
