package ixnolio.upload

import ixnolio.events.ResponseReceivedEvent
import ixnolio.events.Severity
import ixnolio.events.StreamErrorReceivedEvent
import com.salesforce.android.agentforceservice.IxnolioServerSentEvents
import com.salesforce.android.agentforceservice.IxnolioServerSentEventsHandler
import com.salesforce.android.agentforceservice.conversationservice.data.SSEResponse
import kotlinx.coroutines.CompletableDeferred
import coroutines.Deferred2
import coroutines.coroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex as MutexFactory

/**
 * Bridges SSE callbacks to one completion signal. Each data event restarts the idle timeout and
 * forwards its data on a separate job in channelScope.
 */
internal class SseStreamHandler(
    private val owner: IxnolioFileUploader,
    private val sseClient: IxnolioServerSentEvents?,
    private val channelScope: ProducerScope<SSEResponse>,
    private val conversationId: String,
) : IxnolioServerSentEventsHandler {

    // Tracks the most recent event received from the stream.
    // Used to decide completion behavior when the SSE connection closes.
    private var lastEventType: String? = null

    // Completes when the agent response stream is finished.
    // Completed normally when the connection closes after at least one event,
    // or exceptionally for ESCALATE/Error events, connection errors, or a close without any event.
    private val completion = CompletableDeferred<Unit>()

    // Stores launched jobs so they can be joined or cancelled after completion.
    private val jobs = mutableListOf<Job>()

    // Maximum allowed idle time between agent stream events.
    // If a new event is not received before this window expires, the stream is considered timed out.
    private val timeoutMillis = IxnolioFileUploader.TIMEOUT_DURATION.inWholeMilliseconds

    private val eventQueue = MutexFactory()

    // Guard Job used to enforce the streaming timeout.
    // Cancelled and recreated whenever a new event arrives.
    private var streamJob: Deferred2? = null

    // Records when this stream started; cleared once the first text chunk is reported.
    // Used for instrumentation to calculate time-to-first-chunk.
    private var requestStartTime: Long? = null

    // Records when this stream started.
    // Used to report the total streaming duration when the stream ends.
    private var eventStartTime: Long? = null

    /**
     * The first timeout window starts at construction, so a stream that never sends an event still
     * times out after timeoutMillis.
     */
    init {
        // Initialize the timeout guard for the streaming response.
        streamJob?.cancel()

        // Schedule the first timeout window for this stream.
        // If no new SSE event arrives before timeoutMillis, the stream is treated as timed out.
        streamJob = coroutineLauncher(channelScope) {
            kotlinx.coroutines.delay(timeoutMillis);
            val logger = owner.logger
            // With no SSE client the timeout finishes without reporting an error.
            val currentSseClient = sseClient ?: return@coroutineLauncher
            owner.handleError(StreamingTimeoutError("Timeout received while waiting for agent reply"), currentSseClient, logger)
        }

        // Capture stream start timestamps for time to first chunk and total stream duration.
        requestStartTime = System.currentTimeMillis()
        eventStartTime = System.currentTimeMillis()
    }

    /**
     * Returns only after the stream ends and every sender job has finished. On failure it cancels
     * the watchdog and all sender jobs, then rethrows.
     */
    suspend fun awaitCompletion() {
        try {
            completion.await()
            joinJobs()
        } catch (e: Throwable) {
            owner.logger?.log("Exception in streaming $e", Severity.ERROR)
            streamJob?.cancel()
            jobs.forEach { it.cancel() }
            throw e
        }
    }

    /**
     * Clears eventStartTime, so any later call (for example onClosed after an Error event) reports
     * a null start time.
     */
    private fun recordStreamEnd(e: Throwable?) {
        val event = StreamErrorReceivedEvent(eventStartTime, e)
        owner.instrumentationListener?.handleInstrumentationEvent(event, conversationId)
        eventStartTime = null
    }

    private suspend fun joinJobs() {
        // Stop the guard watchdog
        streamJob?.cancel()

        // Wait for all per-event processing Jobs to finish
        for (job in jobs) job.join()
    }

    override fun onClosed() {
        owner.logger?.log("CopilotServerSentEventsHandler:onClosed")
        // lastEventType is set by every onMessage, including END_OF_TURN, so a close after
        // END_OF_TURN completes normally.
        if (lastEventType == null) {
            // Connection closed before we received any event
            val ex = Error("Streaming terminated without any event")
            completion.completeExceptionally(ex)
        } else {
            completion.complete(Unit)
        }
        recordStreamEnd(null)
    }

    override fun onComment(comment: String) {
        // No-op
    }

    override fun onError(error: Any) {
        owner.logger?.log("CopilotServerSentEventsHandler:onMessage $error", Severity.ERROR)
        // The error must be a Throwable; any other value throws ClassCastException here.
        val ex = error as Throwable
        recordStreamEnd(ex)
        completion.completeExceptionally(ex)
    }

    override fun onMessage(eventType: String?, id: String?, retry: Int?, data: String) {
        owner.logger?.log("CopilotServerSentEventsHandler:onMessage $eventType")

        // This is set before the dispatch, so terminal events also count as received when onClosed
        // runs.
        lastEventType = eventType

        when (eventType) {
            "END_OF_TURN" -> {
                // Stop will close the stream
                sseClient?.stop()
                // Returning here skips the watchdog reset and the sender, so END_OF_TURN data is
                // never forwarded.
                return
            }
            "ESCALATE","Error" -> {
                // Stop the stream and fail the completion with the event data
                sseClient?.stop()
                val ex = StreamingTimeoutError(data)
                recordStreamEnd(ex)
                completion.completeExceptionally(ex)
                return
            }
            else -> {
                // data from the stream
            }
        }

        // Each data event restarts the idle window of timeoutMillis.
        streamJob?.cancel()

        streamJob = coroutineLauncher(channelScope) {
            kotlinx.coroutines.delay(timeoutMillis);
            val logger = owner.logger
            val client = sseClient ?: return@coroutineLauncher
            owner.handleError(StreamingTimeoutError("Timeout received while waiting for agent reply"), client, logger)
        }

        // requestStartTime is nulled after the first chunk, so only that event carries the
        // time-to-first-chunk start; later chunks report null.
        if (eventType == "TEXT_CHUNK" || eventType == "LIGHTNING_CHUNK") {
            val event = ResponseReceivedEvent(requestStartTime, eventType)
            owner.instrumentationListener?.handleInstrumentationEvent(event, conversationId)
            requestStartTime = null
        }
        // Each event's data gets its own job, kept so awaitCompletion can join or cancel it.
        jobs += coroutineLauncher(channelScope) {
            MutexGuardedLambda(eventQueue, SseEventSender(owner, data, channelScope)).run()
        }
    }

    override fun onOpened()= Unit
}
