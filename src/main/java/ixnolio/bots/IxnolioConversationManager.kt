/*
 * Turns chat requests into calls to a remote planner service and turns its bots-format replies
 * into UVMView lists for the chat UI. sendMessage is the central path: it refreshes context
 * variables from the context store and sends them as a setVariables request. It then posts the
 * message, stores the returned session id in the manager and in ConfigHolder, maps each reply
 * message through the response mapper, and may load recommended utterances into the view model.
 * invokeRecommendedAction and sendStreamingMessage both go through sendMessage, and the stored
 * session id is reused by uploads, recommended actions and later messages until resetSession
 * clears it. When enabled, raw API log entries gathered during a send are attached to each
 * returned view.
 */
package ixnolio.bots

import agent.copilot.state.MockSettings
import ixnolio.context.IxnolioContextProvider
import ixnolio.typemapping.ConfigHolder
import ixnolio.typemapping.PlannerClient
import ixnolio.typemapping.TypeMappingApiImpl
import app.model3.IxnolioPageContext
import app.model3.MessageKind
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.api.APILogger
import com.salesforce.android.agentforcesdkimpl.conversationservice.ConversationManaging
import com.salesforce.android.agentforcesdkimpl.data.RecommendedUtterancesRepresentation
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel.RecommendedUtterancesState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.LoadedRecommendedUtterances
import com.salesforce.android.agentforceservice.IxnolioAttachment
import com.salesforce.android.agentforceservice.IxnolioService
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResponse
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedActionList
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotContextVariable
import com.salesforce.android.agentforceservice.UploadResponse
import com.salesforce.android.agentforcesdkimpl.toRecommendationView
import com.salesforce.android.agentforceservice.conversationservice.data.WelcomeRecommendations
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/** Ixnolio Remote Agent client responsible for building the remote
 * Ixnolio Agent API requests, calling Salesforce APIs, and mapping the
 * bots-format responses back into UVMViews.
 */
class IxnolioConversationManager(
    private val assistantId: String,
    private val platformApi: PlatformAPI,
    private val mockSettings: MutableStateFlow<MockSettings>,
    private val ixnolioService: IxnolioService?,
    private val additionalContextStore: IxnolioContextProvider?,
    val viewModel: CopilotViewModel?,
) : ConversationManaging {

    companion object {
        /**
         * Unknown keys are ignored, so extra fields in the mock welcome-actions JSON do not make
         * decoding fail.
         */
        val json = Json { ignoreUnknownKeys = true }
    }

    private val remoteClient = PlannerClient(platformApi)
    /**
     * The mapper shares remoteClient with this manager, so both reach the service through the same
     * PlatformAPI.
     */
    private val responseMapper = ResponseMapperHolder(TypeMappingApiImpl(platformApi, mockSettings), remoteClient)

    /**
     * Replaced as a whole from the context store in sendMessage and setAdditionalContext. Its
     * insertion order is the order of the variables in the setVariables request.
     */
    private var variables: LinkedHashMap<String, CopilotContextVariable> = LinkedHashMap()
    private var requestCounter: Int

    init {
        requestCounter = 0
    }

    /**
     * Only these two types pass through to an upload. Any other type, or a missing attachment, is
     * sent as image/jpeg.
     */
    private val imageMimeTypes = setOf("image/jpeg", "image/png")

    /**
     * Drains the logger once, so every view gets the same encoded entry list under "raw". If
     * encoding fails, the failure is logged and the view keeps its other properties without "raw".
     * With no entries, the views are returned unchanged.
     */
    private fun attachRawResponses(views: List<UVMView>): List<UVMView> {
        val rawEntries = APILogger.drainEntries()
        if (rawEntries.isEmpty()) return views
        return views.map { view ->
            val properties = view.properties.toMutableMap().apply {
                try {
                    put(
                        "raw",
                        Json.encodeToString(
                            ListSerializer(APILogger.Item.serializer()),
                            rawEntries
                        )
                    )
                } catch (e: Exception) {
                    platformApi.logger?.e("Fail to encode the raw responses", e)
                }
            }
            // Rebuilt rather than changed in place, because the merged map is a copy of the view's
            // properties.
            UVMView(
                view.definition,
                view.name,
                properties = properties,
                regions = view.regions
            )
        }
    }


    /**
     * Publishes Loading first, then either the loaded list or Error, so observers always see a
     * final state after the call.
     */
    suspend fun loadRecommendedUtterances() {
        viewModel?.utterancesFlow?.value = RecommendedUtterancesState.Loading
        try {
            val representation: RecommendedUtterancesRepresentation =
                remoteClient.fetchRecommendedUtterances(ConfigHolder.token.get(), mockSettings)!!
            val recommendedUtterances = representation.utterances.map { CopilotRecommendedAction(label = it).toRecommendationView() }
            viewModel?.let {
                it.recommendations.value = recommendedUtterances
                it.utterancesFlow.value = LoadedRecommendedUtterances(recommendedUtterances)
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that stopping the coroutine is not reported as a failed
            // load.
            if (throwable is CancellationException) throw throwable
            platformApi.logger?.e("Fail to retrieve recommended utterances", throwable)
            viewModel?.utterancesFlow?.value = RecommendedUtterancesState.Error
        }
    }

    suspend fun uploadAttachment(
        file: File,
        attachment: IxnolioAttachment?,
        conversationId: String?,
    ): List<UploadResponse>? {
        try {
            // Example: a null attachment gives a null type, which is not in the set, so the upload
            // is sent as image/jpeg.
            val validMimeType = if (attachment?.mimeType !in imageMimeTypes) {
                "image/jpeg"
            } else {
                attachment?.mimeType
            }
            // Example: "/tmp/cache/photo.png" gives "photo.png".
            val fileName = file.toString().substringAfterLast('/')
            // Returns null when no service was given. The session id is whatever the last
            // sendMessage stored, and it is null before the first reply.
            return ixnolioService?.uploadFiles(sessionId, file, fileName, validMimeType, conversationId)
        } catch (e: Throwable) {
            platformApi.logger?.e("Exception caught in uploadFiles", e)
            throw e
        }
    }

    suspend fun mapBotsToViews(
        botsResponse: BotsResponse,

        contentSupported: Boolean,
        conversationId: String?,
        isWelcomeRequest: Boolean,
        ): List<UVMView> {

        // Check for mock bots marker
        if (botsResponse.sessionId == "demoMockBots") {
            // A single empty view stands in for the reply when the mock marker is seen, and the
            // messages are not mapped.
            return listOf(
                UVMView(
                    "",
                    properties = emptyMap(),
                    regions = UVMRegions(null)
                )
            )
        }

        // Each message is mapped on its own, and welcome actions are fetched again for each one
        // when enabled. Messages the mapper returns as null are dropped, so three messages with
        // one null result give two views.
        val allViews = botsResponse.messages.map { message ->
            val welcomeActions = if (IxnolioSessionClient.contextConfig.useWelcomeUtterancesApi && contentSupported) {
                // Without mock welcome actions this call throws NotImplementedError, and the error
                // leaves mapBotsToViews.
                getWelcomeActions()?.recs
            } else {
                null
            }
            responseMapper.mapESTypeMessageToChatResponse(message, contentSupported, conversationId, welcomeActions, isWelcomeRequest, mockSettings)
        }
        return allViews.filterNotNull()
    }

    override suspend fun getRecommendedActions(
        pageContext: IxnolioPageContext,
    ): CopilotRecommendedActionList {

        // Only objects in the allow list are supported, unless personalized actions are enabled for all objects.
        val enableForCustomObjects = IxnolioSessionClient.contextConfig.useRecommendedActionsApi
        // Matches only when an allowed name equals the page's object name. The flag allows
        // every object whatever the name.
        val isRecordOnSupportedObject = pageContext.objectApiName.let { ot ->
            IxnolioPageContext.standardObjectApiNames.any { it == ot }
        } || enableForCustomObjects

        if (!isRecordOnSupportedObject) {
            // Returns an empty list without any network call.
            return CopilotRecommendedActionList()
        }

        // sessionId is null until the first sendMessage reply has been received.
        return remoteClient.fetchRecommendedActions(
            pageContext,
            assistantId,
            sessionId,
        )
    }

    override suspend fun getWelcomeActions(): WelcomeRecommendations? {
        // With mocking on, the stored JSON is decoded. Otherwise the method always throws.
        if (mockSettings.value.mockWelcomeActions) {
            return json.decodeFromString(WelcomeRecommendations.serializer(), mockSettings.value.mockWelcomeActionsJson)
        }
        throw NotImplementedError(
            "Welcome actions API is not available yet (W-17301246)"
        )
    }

    override suspend fun invokeRecommendedAction(
        copilotRecommendedAction: CopilotRecommendedAction,
        pageContext: IxnolioPageContext?,
    ): List<UVMView> {
        var action = copilotRecommendedAction

        // The placeholder is substituted only when the page has a record id. Without one, the
        // action is sent as it was given.
        val recordId = pageContext?.recordId
        if (recordId != null) {
            // Example: with record id "001A", the text "id=${RECORD_ID}" becomes "id=001A".
            fun String.replaceRecordId() = replace("${'$'}{RECORD_ID}", recordId)
            action = CopilotRecommendedAction(
                apiName = action.apiName,
                label = action.label,
                actionType = action.actionType,
                description = action.description?.replaceRecordId(),
                inputs = action.inputs?.mapValues { entry ->
                    (entry.value as? JsonPrimitive)?.content
                        ?.replaceRecordId()
                        ?: entry.value
                },
                parameters = action.parameters?.mapValues { entry ->
                    (entry.value as? JsonPrimitive)?.content
                        ?.replaceRecordId()
                        ?: entry.value
                }
            )
        }

        val body = ConversationInputRepresentation(
            type = "planTemplate",
            planId = action.apiName,
            userUtterance = action.description,
            intent = action.actionType,
            planTemplateVariables = (action.inputs ?: action.parameters)?.filterValues { it != null } as Map<String, Any>?,
        )
        // A recommended action is sent without a conversation id or attachment.
        return sendMessage(
            body,
            null,
            null,
        )
    }

    override fun resetSession() {
        // The next sendMessage then posts with a null session id and takes the new id from the
        // reply.
        sessionId = null
    }

    override suspend fun sendMessage(
        body: ConversationInputRepresentation,
        conversationId: String?,
        attachment: IxnolioAttachment?,
    ): List<UVMView> {
        // A message without text counts as the first chat. That decides whether a failure is
        // thrown or shown as an error view, and it is passed to mapBotsToViews as
        // contentSupported.
        val isFirstChat = body.text.isNullOrEmpty()
        try {
            // Start collecting raw responses if enabled in settings
            if (mockSettings.value.collectRawResponses) {
                // Items are cleared only when logging is first switched on, so later sends do not
                // wipe entries that are being gathered.
                synchronized(APILogger) {
                    if (!APILogger.enabled) {
                        APILogger.enabled = true
                        APILogger.items.clear()
                    }
                }
            }

            additionalContextStore?.let {
                variables = it.collectContextVariables()
            }
            // Variables are posted before the message, using the session id from the previous
            // reply.
            sendVariables(assistantId, sessionId)

            val botsResponse = remoteClient.fetchPlannerBotResponse(assistantId, sessionId, body, mockSettings) as BotsResponse
            // The session id from every reply overwrites the stored one, so later requests
            // continue in that session.
            sessionId = botsResponse.sessionId
            ConfigHolder.token.set(sessionId)
            // The rating of a reply (and the telemetry) reads it as the bots session's id
            ConfigHolder.environment.set(sessionId)

            // A request without text and without a type starts the conversation
            val isWelcomeRequest = body.text.isNullOrEmpty() && body.type == null
            val views = mapBotsToViews(botsResponse, isFirstChat, conversationId, isWelcomeRequest)

            if (IxnolioSessionClient.contextConfig.useRecommendedUtterancesApi) {
                // Recommended utterances are loaded only when the last message is an inform message
                var endsWithInform = false
                for (message in botsResponse.messages) {
                    // Each pass overwrites the flag, so only the last message decides. An empty
                    // message list leaves it false.
                    endsWithInform = message.type == MessageKind.INFORM.definition
                }
                if (endsWithInform) {
                    loadRecommendedUtterances()
                }
            }

            return if (mockSettings.value.collectRawResponses) {
                attachRawResponses(views)
            } else views
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            platformApi.logger?.e("Fail to send a conversation", throwable)
            if (isFirstChat) {
                // For a first chat the failure reaches the caller wrapped in a new Throwable.
                // Later messages get an error view instead.
                throw Throwable(throwable)
            } else {
                val errorView = responseMapper.mapErrorUVMView(throwable.message)
                return if (mockSettings.value.collectRawResponses) {
                    attachRawResponses(listOf(errorView))
                } else {
                    listOf(errorView)
                }
            }
        }  finally {
            // Always clear the collected raw responses
            APILogger.drainEntries()
        }
    }

    override suspend fun sendStreamingMessage(
        body: ConversationInputRepresentation,
        conversationId: String?,
        attachment: IxnolioAttachment?,
        file: File?,
    ): ReceiveChannel<UVMView> {
        // Returns the channel at once, without waiting: the views of sendMessage are sent on it
        // as they come, and a failure of a first chat closes it with that failure.
        return CoroutineScope(Dispatchers.IO).produce { sendMessage(body, conversationId, attachment).forEach { send(it) } }
    }

    override fun setAdditionalContext(additionalContext: CopilotAdditionalContext): Boolean {
        // Storing the context and re-collecting the variables happen under one lock, so no other
        // call on this manager's monitor runs between them. The method returns true even when no
        // store exists.
        synchronized(this) {
            additionalContextStore?.setAdditionalContextVariables(additionalContext)
            additionalContextStore?.let { variables = it.collectContextVariables() }
        }
        return true
    }

    override suspend fun submitFeedback(copilotFeedbackInput: CopilotFeedbackInput): Boolean {
        // The streaming service is used only when the flag is on and a service exists. A null
        // result from it counts as false.
        if (IxnolioSessionClient.contextConfig.enableStreamingAPI && ixnolioService != null) {
            return ixnolioService.submitFeedback(copilotFeedbackInput) ?: false
        }

        return remoteClient.submitFeedback(copilotFeedbackInput)
    }

    /**
     * Null until the first sendMessage reply and after resetSession.
     */
    private var sessionId: String? = null

    suspend fun sendVariables(assistantId: String, sessionId: String?) {
        // An empty variable map sends nothing. Otherwise all variables go in one setVariables
        // request.
        if (variables.isNotEmpty()) {
            sendConversationInput(
                assistantId,
                sessionId,
                ConversationInputRepresentation(type = "setVariables", variables = variables.values.toList())
            )
        }
    }


    suspend fun sendConversationInput(assistantId: String, sessionId: String?, body: ConversationInputRepresentation) {
        // The response of this request is not read.
        remoteClient.performConversationRequest(assistantId, sessionId, body)
    }
}
