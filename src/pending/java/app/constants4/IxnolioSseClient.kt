package app.constants4

import app.ixnolio.AuthCredentialAdapter
import app.lambdas.ChainedTransformer
import app.sse.EventSourceBuilder
import app.stream.ChainedConfigurer
import app.stream.CommentEvent
import app.stream.ErrorEvent
import app.stream.EventSource
import app.stream.HeaderConfigurer
import app.stream.HeadersTransformer
import app.stream.MessageEvent
import app.stream.MethodTransformer
import app.stream.StreamTarget
import app.stream.TimeoutConfigurer
import com.launchdarkly.eventsource.HttpConnectStrategy.ClientConfigurer
import com.launchdarkly.eventsource.HttpConnectStrategy.RequestTransformer
import com.launchdarkly.eventsource.StreamEvent
import com.salesforce.android.agentforceservice.IxnolioServerSentEvents
import com.salesforce.android.agentforceservice.IxnolioServerSentEventsHandler
import io.reactivex.internal.operators.observable.e_2
import java.net.URISyntaxException
import java.net.URL
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.closeQuietly

/**
 * start blocks while the stream is read. It returns only after the stream ends or an exception is
 * handed to the handler.
 */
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
        // A token from credentialProvider is added only when the caller gave no Authorization
        // header. A caller-supplied one is kept as is.
        if (finalHeaders == null || !finalHeaders.containsKey("Authorization")) {
            val credentials = credentialProvider.authCredentials
            finalHeaders = (finalHeaders ?: emptyMap()) + ("Authorization" to "Bearer ${credentials.authToken}")
        }

        val headerData = finalHeaders?.let { it.toHeaders() }

        val eventHandler: StreamTarget

        try {
            // A malformed URL fails here, before any connection is made or any handler callback
            // runs.
            eventHandler = StreamTarget(url.toURI(), null, null)
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException(e)
        }

        // Each step copies the target, chaining onto any transformer or configurer it already has.
        val headerContentType: RequestTransformer = HeadersTransformer(headerData)
        val config1 = StreamTarget(
            eventHandler.uri,
            eventHandler.configurer,
            if (eventHandler.transformer != null) {
                ChainedTransformer(eventHandler, headerContentType, false, 15)
            } else {
                headerContentType
            }
        )

        // Defaults to GET. A body is sent as JSON only when one is given.
        val requestMethod: RequestTransformer = MethodTransformer(
            method ?: "GET",
            body?.let {
                it.toRequestBody("application/json".toMediaType())
            }
        )

        val config2 = StreamTarget(
            config1.uri,
            config1.configurer,
            if (config1.transformer != null) {
                ChainedTransformer(config1, requestMethod, false, 15)
            } else {
                requestMethod
            }
        )

        val timeoutConfig: ClientConfigurer = TimeoutConfigurer()
        val config3 = StreamTarget(
            config2.uri,
            if (config2.configurer != null) ChainedConfigurer(config2, timeoutConfig) else timeoutConfig,
            config2.transformer
        )

        val configurerHeader: ClientConfigurer = HeaderConfigurer()
        val config4 = StreamTarget(
            config3.uri,
            if (config3.configurer != null) ChainedConfigurer(config3, configurerHeader) else configurerHeader,
            config3.transformer
        )

        val eventSource = EventSource(EventSourceBuilder(config4, 14))
        // Stored before starting, so stop() can reach the connection while the read loop below is
        // running.
        connection = eventSource
        try {
            eventSource.start(false)
            // Events are dispatched in arrival order. onClosed runs only when the stream ends
            // without throwing.
            connection?.let { current ->
                for (event in e_2(current, 2)) {
                    dispatchEvent(event, handler)
                }
                current.closeQuietly()
                handler.onClosed()
            }
        } catch (e: Exception) {
            // On any failure the connection is closed and cleared, and onError replaces onClosed.
            connection?.closeQuietly()
            connection = null
            handler.onError(e)
        }
    }

    override fun stop() {
        // Does nothing when no connection is open.
        connection?.close()
        connection = null
    }

    private fun dispatchEvent(event: StreamEvent, handler: IxnolioServerSentEventsHandler) {
        // Event types other than these three are ignored.
        when (event) {
            is MessageEvent -> handler.onMessage(event.type, event.lastEventId, null, event.data)
            is CommentEvent -> handler.onComment(event.text)
            is ErrorEvent -> handler.onError(event.cause)
        }
    }
}
