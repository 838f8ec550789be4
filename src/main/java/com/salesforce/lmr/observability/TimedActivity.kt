/*
 * Times one activity from construction to its first stop and publishes the result through an
 * InstrumentationLogger as an ActivityProto Activity message. stop and terminate both go through
 * onStop, which builds the message and logs it. buildActivityMessage sets duration and onStop runs
 * only while duration is null, so each instance logs at most one stop message. error calls log
 * separate error messages and raise errorCount, which the stop message reports. The optional
 * context supplies parentId, the root id and the sampling flag used in messages and tracing
 * headers.
 */
package com.salesforce.lmr.observability

import androidx.annotation.VisibleForTesting
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentationLogger
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`ActivityProto$Activity`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`PayloadProto$Payload`
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Provides timing instrumentation for an activity between its start and its stop.
 *
 * @property logger A [InstrumentationLogger][com.salesforce.lmr.observability.interfaces.InstrumentationLogger] reference for logging an [Activity][Activity].
 * @property name A string identifier for an [Activity][Activity].
 * @property loggerName A string identifier under which the logger records the messages of this activity
 * @property context A [InstrumentationContext][InstrumentationContext] object for nested contexts
 * @property id (Optional) A string identifier for an [Activity][Activity]
 */
open class TimedActivity constructor(
    private val logger: InstrumentationLogger,
    private val name: String,
    internal val loggerName: String,
    context: InstrumentationContext? = null,
    id: String? = null
) : Activity {
    /**
     * Written into the message in lowercase, as "terminated" or "discarded".
     */
    enum class StopReason {
        TERMINATED,
        DISCARDED
    }

    companion object {
        const val TRACE_ID_KEY = "X-B3-TraceId"
        const val SPAN_ID_KEY = "X-B3-SpanId"
        const val SAMPLED_KEY = "X-B3-Sampled"
    }

    /**
     * Stays null until the first stop; onStop treats a non-null value as already stopped.
     */
    override var duration: Double? = null
    @VisibleForTesting
    internal var stopReason: StopReason? = null
    override var startTime: Double = System.currentTimeMillis().toDouble()
    @VisibleForTesting
    internal val id: String = id ?: ObservabilityRegistry.getRandomId()
    private val parentId: String? = context?.parentId

    /**
     * Null when no context was given; the message then reports sampled as false and non-root
     * messages carry no root id.
     */
    override val childContext = context?.contextWithNewParent(this.id)

    private var errorCount: AtomicInteger = AtomicInteger()

    override fun error(error: Error, message: MessageLite?) {
        onError(error, message, childContext?.rootId)
    }

    override fun stop(message: MessageLite?) {
        // If the registry returns no schema name, getPayload drops the bytes and the message is
        // sent without a payload.
        val schemaName = message?.let { ObservabilityRegistry.schemaNameOfMessage(message) }
        onStop(message?.toByteArray(), schemaName)
    }

    override fun error(error: Error, bytes: ByteArray?, schemaName: String?) {
        val payload = getPayload(bytes, schemaName)
        onError(error, payload, childContext?.rootId)
    }

    override fun stop(bytes: ByteArray?, schemaName: String?) {
        onStop(bytes, schemaName)
    }

    /**
     * Also sets duration as a side effect, which is what blocks any later onStop from logging
     * again.
     */
    private fun buildActivityMessage(
        payload: `PayloadProto$Payload`?,
        rootId: String? = null,
        isRoot: Boolean = false
    ): `ActivityProto$Activity` {
        duration = System.currentTimeMillis().toDouble() - this.startTime
        val builder = `ActivityProto$Activity`.newBuilder().setName(name.take(80))
            .setDuration(duration!!)
            .setErrorCount(errorCount.get())
            .setIsRoot(isRoot)
            .setId(if (!isRoot) id else rootId!!)
            .setIsSampled(childContext?.sampled ?: false)

        this.parentId?.let {
            builder.parentId = it
        }

        stopReason?.let {
            builder.stopReason = it.toString().lowercase(Locale.ENGLISH)
        }

        payload?.let {
            builder.userPayload = it
        }

        return builder.build()
    }

    private fun getPayload(bytes: ByteArray?, schemaName: String?): `PayloadProto$Payload`? {
        bytes?.let {
            // Copies the bytes into a ByteString; the result is null unless both bytes and
            // schemaName are non-null.
            val payloadBuilder = `PayloadProto$Payload`.newBuilder().setData(ByteString.copyFrom(it))

            if (schemaName != null) {
                payloadBuilder.schemaName = schemaName
            } else {
                return null
            }

            return payloadBuilder.build()
        }

        return null
    }

    /**
     * Only records the reason; nothing is logged until stop or terminate runs, and a later stop
     * without its own reason keeps DISCARDED.
     */
    override fun discard() {
        this.stopReason = StopReason.DISCARDED
    }

    override fun getTracingHeaders(): Map<String, String> {
        // Each value keeps the last 16 characters; for example, a 32-character root id contributes
        // only its second half.
        val traceId = childContext?.rootId ?: this.id
        return mapOf(
            TRACE_ID_KEY to traceId.takeLast(16),
            SPAN_ID_KEY to this.id.takeLast(16),
            SAMPLED_KEY to if (childContext?.sampled == true) "1" else "0"
        )
    }

    internal fun onError(err: Error, message: MessageLite?, rootIdOverride: String? = null) {
        // onError does not check duration, so an error after stopping is still logged but no stop
        // message will report the count.
        errorCount.incrementAndGet()
        val errorMessage = logger.buildErrorMessage(err, message, this.id)

        logger.log(
            loggerName.take(80),
            errorMessage as MessageLite,
            rootIdOverride,
            this.startTime
        )
    }

    internal fun onStop(
        bytes: ByteArray?,
        schemaName: String?,
        stopReason: StopReason? = null,
        rootIdOverride: String? = null,
        isRoot: Boolean = false
    ) {
        if (this.duration == null) {
            // An explicit reason wins; otherwise a reason set earlier by discard is kept.
            this.stopReason = stopReason ?: this.stopReason
            val rootId = rootIdOverride ?: childContext?.rootId

            val payload = getPayload(bytes, schemaName)
            val activityMessage = buildActivityMessage(payload, rootId, isRoot)

            // Root messages are logged with a null root id and field set to true.
            val publishedRootId = if (isRoot) null else rootId

            logger.log(
                loggerName.take(80),
                activityMessage,
                publishedRootId,
                startTime,
                field = isRoot
            )

            // Only a root stop with an explicit root id notifies the logger that the root activity
            // ended.
            if (isRoot && rootIdOverride != null) {
                logger.onRootActivityStop(rootIdOverride)
            }
        }
    }

    override fun terminate() {
        onStop(null, null, StopReason.TERMINATED)
    }
}
