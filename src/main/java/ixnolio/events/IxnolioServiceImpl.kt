/*
 * Implements the agent service by delegating to a single uploader object that holds the shared
 * state: agent info, session id, network, serializer and headers. Before streaming or starting a
 * session, missing agent info is fetched and the session id is reset to agentId. Request paths are
 * built from that info's sfapUrl. Callback-style network calls become suspend functions through
 * suspendCoroutine, and streaming is handed to the uploader inside a channel producer.
 */
package ixnolio.events

import ixnolio.upload.AgentInfoClient
import ixnolio.upload.IxnolioFileUploader

import app.ixnolio.AuthCredentialAdapter
import com.salesforce.android.agentforceservice.IxnolioInstrumentationHandler as ConfigurationProvider
import app.model3.IxnolioNetworkRequest
import app.model3.HttpMethod
import com.salesforce.android.agentforceservice.IxnolioNetwork as SaverHolder
import app.renbevex.list.MultiActionLambda

import com.salesforce.android.agentforceservice.IxnolioServerSentEvents
import com.salesforce.android.agentforceservice.IxnolioService
import com.salesforce.android.agentforceservice.UploadResponse
import com.salesforce.android.agentforceservice.ReferenceId
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.android.agentforceservice.conversationservice.data.ForceConfig
import com.salesforce.android.agentforceservice.conversationservice.data.SSEResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StartSessionResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StartSessionBody
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingCapabilities
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingRequest

import io.reactivex.internal.operators.observable.w3_2

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

import org.json.JSONObject

/**
 * Routes each call through one IxnolioFileUploader built from the constructor arguments;
 * agentId is kept on it as sessionId and used in the session path.
 */
internal class IxnolioServiceImpl(
    network: SaverHolder,
    private val sse: IxnolioServerSentEvents,
    credentialProvider: AuthCredentialAdapter,
    eventsTracker: w3_2?,
    configProvider: ConfigurationProvider?,
    locale: Locale?,
    copilotId: CopilotIdResponse?,
    override var agentId: String
) : IxnolioService {

    /**
     * Every method reads and writes its state through this object, so its copilotIdResponse and
     * sessionId fields are the state shared between calls.
     */
    private val coordinator = IxnolioFileUploader(
        network, sse, credentialProvider, configProvider, locale, eventsTracker
    )
    /**
     * Used only when no agent info was supplied at construction or fetched by an earlier call.
     */
    private val idProvider = AgentInfoClient(network)

    /**
     * copilotId may be null here, which leaves the first streaming or session call to fetch it.
     */
    init {
        coordinator.copilotIdResponse = copilotId
        coordinator.sessionId = agentId
    }

    /**
     * Stops whatever stream the uploader's SSE client is running; the channel from
     * sendMessageAndStartStreaming gets no further events from it.
     */
    override fun cancelCurrentStreaming() = coordinator.sse.stop()

    override suspend fun sendMessageAndStartStreaming(
        sessionId: String,
        inputRepresentation: StreamingRequest,
        type: String?
    ): ReceiveChannel<SSEResponse> {
        // Agent info is fetched lazily on first use
        if (coordinator.copilotIdResponse == null) {
            // An empty list asks for agent info without naming specific agents.
            coordinator.copilotIdResponse = idProvider.fetchAgentInfo(emptyList())
            // Re-applies agentId as the session id after the fetch, so the session path always
            // uses this service's key.
            coordinator.sessionId = agentId
        }
        // A fresh scope per call ties the producer's lifetime to the returned channel rather than
        // to the caller's scope. Capacity 1 makes the producer suspend while one response is
        // waiting unread.
        return CoroutineScope(coordinator.ioDispatcher).produce(capacity = 1) {
            // The sessionId argument, not the uploader's stored session id, identifies the
            // conversation for this stream.
            coordinator.startStreamingBlock(this, sessionId, type, inputRepresentation)
        }
    }

    override suspend fun startSession(capabilities: StreamingCapabilities?): StartSessionResponse? {
        if (coordinator.copilotIdResponse == null) {
            coordinator.copilotIdResponse = idProvider.fetchAgentInfo(emptyList())
            coordinator.sessionId = agentId
        }
        // The request callbacks resume this coroutine exactly once, with the response on success
        // or the exception on failure.
        return suspendCoroutine { cont ->
            val basePath = coordinator.copilotIdResponse?.sfapUrl.orEmpty()
            // With sfapUrl B and session id A1 the path is
            // B/einstein/ai-agent/v1/agents/A1/sessions. Missing agent info makes it start with
            // "/einstein".
            val path = "$basePath/einstein/ai-agent/v1/agents/${coordinator.sessionId}/sessions"

            // Capabilities are sent only when they list at least one chunk type; otherwise the
            // field is null. A null network endpoint becomes an empty string.
            val body = StartSessionBody(
                coordinator.boundary,
                ForceConfig(coordinator.network.endpoint.orEmpty()),
                listOf(coordinator.localeParams(), coordinator.timezoneParams()),
                capabilities?.takeIf { it.chunkTypes.isNotEmpty() }
            )

            // The success callback casts the raw result to StartSessionResponse before resuming.
            coordinator.network.performNetworkRequest(
                IxnolioNetworkRequest(
                    method = HttpMethod.POST,
                    path = path,
                    body = coordinator.scope.encodeToString(StartSessionBody.serializer(), body)
                        .toByteArray(Charsets.UTF_8),
                    contentType = "application/json",
                    additionalHttpHeaders = coordinator.buildHeaders()
                ),
                { result: Any?, _ -> cont.resume(result as StartSessionResponse) },
                cont::resumeWithException,
                MultiActionLambda(4, coordinator)
            )
        }
    }

    /**
     * Posts feedback under the session id carried in the feedback itself, which may differ from
     * the uploader's stored session id.
     */
    override suspend fun submitFeedback(feedback: CopilotFeedbackInput): Boolean? =
        suspendCoroutine { cont ->
            val path = "${coordinator.copilotIdResponse?.sfapUrl.orEmpty()}/einstein/ai-agent/v1/sessions/${feedback.sessionId}/feedback"
            // The request body is the feedback's id, rating, text and details, serialized to UTF-8
            // JSON.
            coordinator.network.performNetworkRequest(
                IxnolioNetworkRequest(
                    method = HttpMethod.POST,
                    path = path,
                    body = coordinator.scope.encodeToString(
                        StreamingFeedbackInput.serializer(),
                        StreamingFeedbackInput(feedback.feedbackId, feedback.feedbackRating, feedback.feedbackText, feedback.feedbackDetails as Map<String, Any>)
                    ).toByteArray(Charsets.UTF_8),
                    contentType = "application/json",
                    additionalHttpHeaders = coordinator.buildHeaders()
                ),
                { result: Boolean, _ -> cont.resume(result) },
                cont::resumeWithException,
                { true }
            )
        }

    // The passed file name is replaced by the last segment of the file path
    @Throws(IOException::class)
    override suspend fun uploadFiles(
        sessionId: String?,
        file: File?,
        fileName: String,
        mimeType: String?,
        transactionID: String?
    ): List<UploadResponse>? {
        // Takes the text after the last '/', so "/data/x/pic.png" gives "pic.png". A null file
        // gives the name "null".
        val name = file.toString().substringAfterLast('/')
        // The files endpoint answers the file's reference as {"type", "value"}
        val reference = JSONObject(coordinator.uploadFiles(sessionId.orEmpty(), file, name, mimeType ?: "image/jpeg", transactionID.orEmpty()) ?: return null)
        // A null upload result returns null from this method. Otherwise exactly one response is
        // built, with a random UUID as its id and image/jpeg as the default MIME type, matching
        // what was uploaded. A missing "type" or "value" key makes getString throw.
        return listOf(UploadResponse(UUID.randomUUID().toString(), name, mimeType ?: "image/jpeg", ReferenceId(reference.getString("type"), reference.getString("value"))))
    }
}
