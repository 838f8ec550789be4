/*
 * Wraps the callback-style network API of platformApi in suspend functions that post conversation
 * turns and feedback and fetch recommended utterances and actions. Each method builds a
 * NetworkRequest, hands it to platformApi.network and resumes its continuation from a callback:
 * ResponseHandler2 for the GET fetches, SwitchLambda2 for planner replies,
 * ContinuationResumeCallback for plain conversation posts and an inline lambda for feedback. When
 * mock settings ask for it, utterances and bot replies come from raw Android resources decoded
 * with JsonHolder.json, and no request is sent. ResponseHandler2 decodes fetched bodies with this
 * client's json field.
 */
package ixnolio.typemapping

import kotlinx.serialization.builtins.nullable
import app.http.HttpMethod
import app.http.NetworkRequest
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.TelemetryEventType
import app.ui.components.SwitchLambda2
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.api.APILogger
import com.salesforce.android.agentforcesdkimpl.data.RecommendedUtterancesRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResponse
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedActionList
import app.model3.IxnolioPageContext
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import agent.copilot.state.MockSettings
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.json.Json

public class PlannerClient(platformAPI: PlatformAPI) {
    public val platformApi: PlatformAPI = platformAPI
    /**
     * Encodes request bodies here, and ResponseHandler2 reads it through the client to decode
     * replies, so ignoreUnknownKeys applies to both directions.
     */
    public val json: Json = Json(builderAction = PlannerJsonConfig.instance)
    public val observability: CopilotO11yService? = CopilotO11yService(platformAPI)

    /**
     * Serializes the input to UTF-8 JSON for the conversation-runtime-proxy endpoint;
     * fetchPlannerBotResponse and performConversationRequest share it, and the query map may hold
     * a null botId as is.
     */
    fun buildConversationRequest(conversationRepresentation: ConversationInputRepresentation, queryParams: Map<String, String?>): NetworkRequest {
        val encoded = this.json.encodeToString(
            ConversationInputRepresentation.serializer(),
            conversationRepresentation
        )
        return NetworkRequest(
            HttpMethod.POST,
            "/services/data/v62.0/connect/conversation-runtime-proxy",
            queryParams, encoded.toByteArray(Charsets.UTF_8), "application/json",
            mapOf(Pair("X-Chatter-Entity-Encoding", "false")))
    }

    /**
     * Logs and returns the error rather than throwing it, so ResponseHandler2 can wrap it in a
     * failed Result.
     */
    fun logError(message: String): CoreDataMissingError {
        this.platformApi.logger?.e(message)
        val err = CoreDataMissingError()
        return err
    }

    /**
     * Mock data is tried only when mockSettings is non-null, recommendedUtteranceMock is set and
     * the raw resource exists and decodes to non-null; every other case sends a GET handled by
     * ResponseHandler2's default branch (kind 2), whose failed Results are thrown from this call.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRecommendedUtterances(sessionId: String?, mockSettings: MutableStateFlow<MockSettings>?): RecommendedUtterancesRepresentation? =
        suspendCoroutine { continuation ->
            var utterances: RecommendedUtterancesRepresentation? = null
            if (mockSettings != null) {
                // A missing context holder throws from inside the suspendCoroutine block, before
                // any request is made.
                val contextHolder = this.platformApi.contextHolder
                    ?: throw IllegalArgumentException("Required value was null.")
                val json2 = JsonHolder.json
                val context = contextHolder.context
                // Bundled mock data replaces the network call when enabled
                if (mockSettings.value.recommendedUtteranceMock) {
                    val resourceId =
                        context.resources.getIdentifier("recommended_utterances", "raw", context.packageName)
                    // getIdentifier returns 0 when no such raw resource is bundled, which leaves
                    // utterances null and sends the real request.
                    if (resourceId != 0) {
                        val inputStream2 = context.resources.openRawResource(resourceId)
                        // The nullable serializer lets a resource holding JSON null decode to
                        // null, which also falls through to the network; malformed JSON throws out
                        // of this call.
                        utterances =
                            json2.decodeFromString(
                                RecommendedUtterancesRepresentation.serializer().nullable,
                                inputStream2.bufferedReader(Charsets.UTF_8).use { it.readText() }
                            )
                    }
                }
            }

            if (utterances != null) {
                continuation.resume(utterances)
            } else {
                val queryParams = mapOf(Pair("sessionId", sessionId ?: ""))
                get("/services/data/v62.0/connect/recommended-utterances", queryParams, continuation as Continuation<Any?>, 2)
            }
        }

    /**
     * Returns either a decoded mock BotsResponse or whatever SwitchLambda2 resumes the
     * continuation with, hence the Any result type.
     */
    suspend fun fetchPlannerBotResponse(botId: String, sessionId: String?, conversationInputRepresentation: ConversationInputRepresentation, mockSettings: MutableStateFlow<MockSettings>): Any =
        suspendCoroutine { continuation ->
            var transaction: String? = null
            // Unlike fetchRecommendedUtterances, the context holder is required here even when bot
            // mocks are off.
            val contextHolder = this.platformApi.contextHolder ?: throw IllegalArgumentException(
                "Required value was null.")

            val botsMock = mockSettings.value.botsEnabled
            var bots: BotsResponse? = null
            if (botsMock) {
                // For botsName "Sales" this looks up raw/bot_sales; Locale.ROOT keeps the
                // lower-casing the same whatever the device locale.
                var resourceId = contextHolder.context.resources.getIdentifier("bot_" + mockSettings.value.botsName.lowercase(Locale.ROOT), "raw", contextHolder.context.packageName)
                // botsAPIError overrides the named resource; if bot_errortest is not bundled the
                // id is 0 and the call goes to the network.
                if (mockSettings.value.botsAPIError) resourceId =
                    contextHolder.context.resources.getIdentifier("bot_errortest", "raw", contextHolder.context.packageName)

                if (resourceId != 0) {
                    bots = JsonHolder.json.decodeFromString(
                        BotsResponse.serializer().nullable, contextHolder.context.resources
                            .openRawResource(resourceId).bufferedReader(Charsets.UTF_8).use { it.readText() })
                }
            }

            if (bots != null) {
                continuation.resume(bots)
            } else {
                val event = InstrumentationEvent("PlannerBotResponse", schemaType = TelemetryEventType.PERF)
                // A transaction is only started for a non-empty message
                if ((conversationInputRepresentation.text?.length ?: 0) > 0) {
                    val obs = this.observability
                    if (obs != null) {
                        // transaction stays null when observability or its schemaService is
                        // missing; SwitchLambda2 receives it either way, along with the event.
                        transaction = obs.schemaService?.startTransaction(event)
                    }
                }

                val request = this.buildConversationRequest(conversationInputRepresentation,
                    mapOf(Pair("botId", botId), Pair("sessionId", sessionId ?: "")))
                val body = request.body
                val apiLogger = APILogger
                // The body was encoded as UTF-8 by buildConversationRequest, so decoding it back
                // gives the exact JSON sent, which APILogger records under the request path.
                val bodyText = if (body != null) String(body, Charsets.UTF_8) else null
                if (bodyText != null) {
                    apiLogger.logEntry(request.path, bodyText)
                }
                this.platformApi.network?.perform(request, SwitchLambda2(request, this, transaction, event, continuation))
            }
        }

    /**
     * Fetches the actions recommended for the page the user is on, for the agent's session.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRecommendedActions(pageContext: IxnolioPageContext, botId: String, sessionId: String?): CopilotRecommendedActionList =
        suspendCoroutine { continuation ->
            val queryParams = mapOf(
                Pair("botId", botId),
                Pair("sessionId", sessionId ?: ""),
                Pair("objectApiName", pageContext.objectApiName),
                Pair("recordId", pageContext.recordId),
            )
            get("/services/data/v62.0/connect/recommended-actions", queryParams, continuation as Continuation<Any?>, 1)
        }

    /** A GET whose answer the response handler of [kind] decodes into the continuation. */
    private fun get(path: String, queryParams: Map<String, String?>, continuation: Continuation<Any?>, kind: Int) {
        // Each GET here sends no body and the same header as the posts; kind picks which
        // ResponseHandler2 branch decodes the reply.
        this.platformApi.network?.perform(
            NetworkRequest(HttpMethod.GET, path, queryParams, headers = mapOf(Pair("X-Chatter-Entity-Encoding", "false"))),
            ResponseHandler2(this, continuation, kind)
        )
    }

    /**
     * Posts the user's feedback on a reply; true when the server took it.
     */
    suspend fun submitFeedback(feedbackInput: CopilotFeedbackInput): Boolean =
        suspendCoroutine { continuation ->
            val body = this.json.encodeToString(CopilotFeedbackInput.serializer(), feedbackInput)
            // The error argument is ignored; a null response makes the range check false, so
            // transport errors and non-2xx statuses both resume with false.
            this.platformApi.network?.perform(
                NetworkRequest(
                    HttpMethod.POST,
                    "/services/data/v62.0/connect/conversation-runtime-proxy/feedback",
                    emptyMap(), body.toByteArray(Charsets.UTF_8), "application/json",
                    mapOf(Pair("X-Chatter-Entity-Encoding", "false"))
                )
            ) { response, _ -> continuation.resume(response?.statusCode in 200..299) }
        }

    /**
     * Returns the HTTP status code only; the reply body is never decoded here, and a null botId
     * goes into the query map unchanged.
     */
    suspend fun performConversationRequest(botId: String?,
                                           sessionId: String?,
                                           conversationInputRepresentation: ConversationInputRepresentation): Result<Int> =
        suspendCoroutine { continuation ->
            val request = buildConversationRequest(conversationInputRepresentation,
                mapOf(Pair("botId", botId), Pair("sessionId", sessionId ?: "")))
            this.platformApi.network?.perform(request, ContinuationResumeCallback(continuation))
        }

}
