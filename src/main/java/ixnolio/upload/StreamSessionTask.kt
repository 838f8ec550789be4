/*
 * Runs one streaming message exchange for a session. It stops any earlier stream on the shared SSE
 * client, builds the stream URL, and starts a POST request in a launched coroutine. It then
 * suspends until the handler completes or fails, while events reach the caller through the
 * producer scope given to the handler.
 */
package ixnolio.upload

import coroutines.coroutineLauncher
import com.salesforce.android.agentforceservice.conversationservice.data.SSEResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingRequest
import java.net.URL
import kotlinx.coroutines.channels.ProducerScope

internal class StreamSessionTask(
    private val owner: IxnolioFileUploader,
    private val sessionId: String,
    private val conversationId: String,
    private val request: StreamingRequest,
) {
    suspend fun ProducerScope<SSEResponse>.execute() {
        val sse = owner.sse

        // Stop any previous stream
        sse.stop()

        // With no sfapUrl this becomes a relative path, which URL rejects with
        // MalformedURLException.
        val urlString = "${owner.copilotIdResponse?.sfapUrl ?: ""}/einstein/ai-agent/v1/sessions/$sessionId/messages/stream"
        val url = URL(urlString)

        val handler = SseStreamHandler(owner, sse, this, conversationId)
        val streamingJob = coroutineLauncher(this) {
            val headers = owner.buildHeaders() + mapOf(
                "x-stream-keep-alive" to "false"
            )

            val bodyJson = owner.json.encodeToString(
                StreamingRequest.serializer(),
                request
            )

            sse.start(url, headers, "POST", bodyJson, handler)
        }

        try {
            // Waits until the SSE stream completes / fails / timeouts
            handler.awaitCompletion()
        } finally {
            // Runs whether awaiting returns or throws, so the starting coroutine never outlives
            // this call.
            streamingJob.cancel()
        }
    }
}
