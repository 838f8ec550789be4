/*
 * Decodes one event string into an SSEResponse with the uploader's json and sends it on the
 * producer's channel. Failures in decoding or sending are logged as errors and not rethrown.
 */
package ixnolio.upload

import ixnolio.events.Severity
import com.salesforce.android.agentforceservice.conversationservice.data.SSEResponse
import kotlinx.coroutines.channels.ProducerScope

class SseEventSender(
    private val client: IxnolioFileUploader,
    private val event: String,
    private val session: ProducerScope<SSEResponse>
) {
    suspend operator fun invoke() {
        try {
            val ev = client.json.decodeFromString(SSEResponse.serializer(), event)
            session.channel.send(ev)
        } catch (ex: Exception) {
            client.logger?.log("Exception sending event", Severity.ERROR, ex)
        }
    }
}
