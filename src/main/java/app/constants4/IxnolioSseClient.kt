/*
 * Opens a server-sent events stream with the LaunchDarkly EventSource library and passes its
 * events to an IxnolioServerSentEventsHandler. The caller of start is blocked until the stream
 * ends or fails. start adds a bearer Authorization header from the credential adapter when none is
 * given, builds an HTTP connect strategy, and keeps the EventSource in connection so that stop can
 * close it. Each event goes through dispatchEvent. A normal end closes the stream and calls
 * onClosed, while an exception closes it, clears connection and calls onError.
 */
package app.constants4

import app.ixnolio.AuthCredentialAdapter
import com.launchdarkly.eventsource.CommentEvent
import com.launchdarkly.eventsource.ConnectStrategy
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.FaultEvent
import com.launchdarkly.eventsource.MessageEvent
import com.launchdarkly.eventsource.StreamEvent
import com.salesforce.android.agentforceservice.IxnolioServerSentEvents
import com.salesforce.android.agentforceservice.IxnolioServerSentEventsHandler
import java.net.URISyntaxException
import java.net.URL
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.closeQuietly

class IxnolioSseClient(private val credentialProvider: AuthCredentialAdapter) : IxnolioServerSentEvents {

    private var connection: EventSource? = null
    private var handler: IxnolioServerSentEventsHandler? = null

    override fun start(
        url: URL,
        headers: Map<String, String>?,
        method: String?,
        body: String?,
        handler: IxnolioServerSentEventsHandler
    ) {
        this.handler = handler

        var finalHeaders = headers
        // A caller-supplied Authorization header is kept as it is. Otherwise the token is read
        // from credentialProvider on every start, and the plus builds a new map, so the caller's
        // map is not changed.
        if (finalHeaders == null || !finalHeaders.containsKey("Authorization")) {
            val credentials = credentialProvider.authCredentials
            finalHeaders = (finalHeaders ?: emptyMap()) + ("Authorization" to "Bearer ${credentials.authToken}")
        }

        val headerData = finalHeaders?.let { it.toHeaders() }

        val uri = try {
            url.toURI()
        } catch (e: URISyntaxException) {
            // This conversion runs outside the try block, so a malformed URL is thrown to the
            // caller rather than reported through onError.
            throw IllegalArgumentException(e)
        }

        val strategy = ConnectStrategy.http(uri)
            .methodAndBody(method ?: "GET", body?.let { it.toRequestBody("application/json".toMediaType()) })
        headerData?.let { strategy.headers(it) }

        val eventSource = EventSource.Builder(strategy).build()
        connection = eventSource
        try {
            eventSource.start()
            connection?.let { current ->
                for (event in current.anyEvents()) {
                    dispatchEvent(event, handler)
                }
                current.closeQuietly()
                handler.onClosed()
            }
        } catch (e: Exception) {
            connection?.closeQuietly()
            connection = null
            handler.onError(e)
        }
    }

    override fun stop() {
        connection?.close()
        connection = null
    }

    private fun dispatchEvent(event: StreamEvent, handler: IxnolioServerSentEventsHandler) {
        // Only message, comment and fault events reach the handler, and other event kinds are
        // dropped. The read loop in start does not stop on a fault.
        when (event) {
            is MessageEvent -> handler.onMessage(event.eventName, event.lastEventId, null, event.data)
            is CommentEvent -> handler.onComment(event.text)
            is FaultEvent -> handler.onError(event.cause)
        }
    }
}
