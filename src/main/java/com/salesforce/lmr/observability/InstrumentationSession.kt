/*
 * Validates, builds and routes telemetry for one session: activities, errors and arbitrary
 * protobuf messages all end up in log. log Base64-encodes the message and stamps it with a shared
 * atomic sequence number, a timestamp, app metadata and an optional connection type. It then hands
 * the record to a composite of the persistent collector and a Logcat collector. logActivity builds
 * an activity record only after the root id, and for non-roots the activity id, pass hex-format
 * checks, and it marks root activities urgent. getInstrumentation hands out SessionInstrumentation
 * objects that share this session and one MetricsManager per truncated name, kept in the
 * persistent collector's metrics map.
 */
package com.salesforce.lmr.observability

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`ActivityProto$Activity`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$StaticAttributes`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`ErrorProto$Error`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`PayloadProto$Payload`
import com.salesforce.devsupport.InstrumentationProvider
import com.salesforce.lmr.observability.ObservabilityRegistry.Companion as ObservabilityUtils
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentationLogger
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.LogAndMetricCollector
import com.salesforce.lmr.observability.interfaces.RootActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal class InstrumentationSession(
    override val identifier: String,
    private val instrumentationProvider: InstrumentationProvider,
    appContext: Context,
    persistentCollector: LogAndMetricCollector? = null
) : InstrumentedSession, InstrumentationLogger {
    /**
     * Shared by every log call; addAndGet gives each collected record a distinct, increasing
     * number starting at 1.
     */
    @VisibleForTesting
    internal var sequence = AtomicInteger(0)

    /**
     * When no collector is passed in, a TelemetryCollector is built over the provider's store
     * named TELEMETRY_CACHE_NAME, with a SessionLogSender holding this session; this runs during
     * construction, so the sender receives the session before its later fields are set.
     */
    private val persistentCollector: LogAndMetricCollector = persistentCollector ?: TelemetryCollector(
        instrumentationProvider.storeByName(TELEMETRY_CACHE_NAME),
        SessionLogSender(instrumentationProvider, this)
    )

    /**
     * Every collected record goes to both the persistent collector and Logcat; the persistent
     * field must be initialized above because this list reads it.
     */
    override val collector: CompositeLogCollector = CompositeLogCollector(
        listOf(this.persistentCollector, LogcatCollector())
    )
    private val networkInfo: NetworkTypeDetector = NetworkTypeDetector(appContext)

    override var staticAttributes: `CoreEnvelopeProto$StaticAttributes`? =
        `CoreEnvelopeProto$StaticAttributes`.newBuilder().apply {
            this.appName = instrumentationProvider.appName
            this.appExperience = instrumentationProvider.appExperience
            this.appVersion = instrumentationProvider.appVersion
            this.sdkVersion = instrumentationProvider.sdkVersion
            // Falls back to "manufacturer-model" from Build when the provider's model is empty or
            // whitespace only.
            this.deviceModel = instrumentationProvider.deviceModel.ifBlank {
                "${Build.MANUFACTURER}-${Build.MODEL}"
            }
            this.deviceId = instrumentationProvider.deviceId
        }.build()
        private set

    init {
        Log.d(
            TAG,
            "Static attributes for instrumented session " +
                "\n AppName: ${staticAttributes!!.appName}" +
                " \n AppExp: ${staticAttributes?.appExperience}" +
                " \n AppVersion: ${staticAttributes?.appVersion}" +
                " \n SDKVersion: ${staticAttributes?.sdkVersion}" +
                " \n DeviceId: ${staticAttributes?.deviceId}" +
                " \n DeviceModel: ${staticAttributes?.deviceModel}" +
                " \n"
        )
    }

    /**
     * Taken from the persistent collector, so managers added by getInstrumentation land in the map
     * that collector returned.
     */
    private var metricsMap: ConcurrentHashMap<String, MetricsManager> = this.persistentCollector.getMetricsMap()

    override fun startRootActivity(name: String, isRoot: Boolean, parentId: String?): RootActivity {
        // Uses the provider's app name as the activity source.
        return startRootActivity(
            name,
            isRoot,
            parentId,
            instrumentationProvider.appName
        )
    }

    override fun startRootActivity(
        name: String,
        isRoot: Boolean,
        parentId: String?,
        source: String
    ): RootActivity {
        // Only creates the activity bound to this session; nothing is collected at this point.
        return RootTimedActivity(this, name, source, isRoot, parentId)
    }

    /**
     * No session-side work is done when a root activity stops.
     */
    override fun onRootActivityStop(rootId: String) {}

    override fun logActivity(
        name: String,
        loggerName: String,
        startTimestampMs: Double,
        durationMs: Double,
        id: String,
        instrumentationContext: InstrumentationContext,
        message: MessageLite?,
        isRoot: Boolean
    ) {
        // Serializes the message and resolves its schema name, then defers to the byte-array
        // overload; a null message gives null bytes, so no payload is attached.
        logActivity(
            name,
            loggerName,
            startTimestampMs,
            durationMs,
            id,
            instrumentationContext,
            message?.toByteArray(),
            ObservabilityUtils.schemaNameOfMessage(message),
            isRoot
        )
    }

    override fun logActivity(
        name: String,
        loggerName: String,
        startTimestampMs: Double,
        durationMs: Double,
        id: String,
        instrumentationContext: InstrumentationContext,
        messageBytes: ByteArray?,
        schemaName: String?,
        isRoot: Boolean
    ) {
        // Root ids must be 32 lowercase hex characters
        if (instrumentationContext.rootId.length != 32 ||
            !instrumentationContext.rootId.all { it in '0'..'9' || it in 'a'..'f' }
        ) {
            // An invalid root id drops the activity without collecting anything, e.g. a
            // 31-character id or one containing uppercase 'A' fails.
            Log.e(
                TAG,
                "Cannot log activity with name: $name due to invalid root id: ${instrumentationContext.rootId}"
            )

            return
        }

        // Non-root activity ids must be 16 lowercase hex characters
        if (!isRoot && (id.length != 16 || !id.all { it in '0'..'9' || it in 'a'..'f' })) {
            // For roots the id argument is replaced by the root id, so only non-roots check it;
            // e.g. a 16-character id with an uppercase letter still fails.
            Log.e(TAG, "Cannot log activity with name: $name due to invalid id: $id")

            return
        }

        val activity = `ActivityProto$Activity`.newBuilder().apply {
            // Names longer than 80 characters keep only their first 80.
            this.name = name.take(MAX_INSTRUMENTATION_NAME_LENGTH)
            this.duration = durationMs
            this.isRoot = isRoot
            // Roots therefore carry the 32-character root id and children their own 16-character
            // id.
            this.id = if (isRoot) instrumentationContext.rootId else id
            this.isSampled = instrumentationContext.sampled
            // parentId is set only when the context provides one.
            instrumentationContext.parentId?.let {
                this.parentId = it
            }

            // A payload needs both bytes and a schema name; if either is null the activity is
            // logged without one.
            if (messageBytes != null && schemaName != null) {
                this.userPayload = `PayloadProto$Payload`.newBuilder().also { payloadBuilder ->
                    payloadBuilder.bytes = ByteString.copyFrom(messageBytes)
                    payloadBuilder.schemaName = schemaName
                }.build()
            }
        }.build()

        // Keeps the caller's start time, leaves out the connection type and flags only root
        // activities as urgent.
        log(
            loggerName.take(MAX_INSTRUMENTATION_NAME_LENGTH),
            activity,
            instrumentationContext.rootId,
            startTimestampMs,
            includeConnectionType = false,
            flush = isRoot
        )
    }

    private fun messageToByteString(message: MessageLite): String? {
        // Any Throwable during serialization or encoding is logged and becomes null, which makes
        // log skip the message.
        return try {
            val bytes = message.toByteArray()
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (t: Throwable) {
            Log.e(TAG, "Error caught when serializing log message: ${t.message}", t)

            null
        }
    }

    override fun buildErrorMessage(
        err: Error,
        payload: MessageLite?,
        source: String?
    ): `ErrorProto$Error`? {
        return `ErrorProto$Error`.newBuilder().also { errorMessage ->
            err.message?.let {
                // Appends the sanitized cause message after "  CAUSE MESSAGE: " when the cause has
                // one; if the error itself has no message, neither is set, even when the cause has
                // one.
                errorMessage.message =
                    ObservabilityUtils.gdprSanitize(it) +
                        (err.cause?.message?.let { causeMessage -> ObservabilityUtils.gdprSanitize(causeMessage) }
                            ?.let { cause ->
                                "  CAUSE MESSAGE: $cause"
                            } ?: "")
            }

            errorMessage.stackTrace = ObservabilityUtils.gdprSanitize(err.stackTraceToString())

            if (payload != null) {
                val payloadProtoBuilder = `PayloadProto$Payload`.newBuilder().also {
                    it.bytes = payload.toByteString()
                    // A payload whose schema name is unknown makes this return exit the whole
                    // method, so no error message is built and callers log nothing.
                    it.schemaName = ObservabilityUtils.schemaNameOfMessage(payload) ?: return null
                }

                errorMessage.payload = payloadProtoBuilder.build()
            }
            // source is set only when non-null.
            source?.let { errorMessage.source = it }
        }.build() as `ErrorProto$Error`
    }

    internal val connectionType: String
        get() {
            // Prefers the provider's value and asks the network detector only when that is blank.
            var currentType = instrumentationProvider.connectionType()
            if (currentType.isBlank()) {
                currentType = networkInfo.currentNetworkType.networkName
            }
            Log.v(TAG, "Current active network: $currentType")
            return currentType
        }

    override fun getInstrumentation(name: String): Instrumentation {
        // Truncating first means two names sharing their first 80 characters get the same manager
        // and instrumentation name.
        val instrName = name.take(MAX_INSTRUMENTATION_NAME_LENGTH)
        // Concurrent first calls for one name all receive the single manager that is stored.
        val metricsManager = metricsMap.getOrPut(instrName) {
            MetricsManager(instrName, instrumentationProvider.appName)
        }

        return SessionInstrumentation(instrName, this, metricsManager)
    }

    override fun log(
        loggerName: String,
        message: MessageLite,
        rootId: String?,
        timestamp: Double?,
        includeConnectionType: Boolean,
        flush: Boolean
    ) {
        // A null timestamp becomes the current wall-clock time in milliseconds.
        val fixedOrNow = timestamp ?: System.currentTimeMillis().toDouble()
        // Nothing is collected if the message has no schema name or fails to serialize, and in
        // that case the sequence counter is not advanced.
        ObservabilityUtils.schemaNameOfMessage(message)?.let {
            messageToByteString(message)?.let { serializedMessage ->
                collector.collect(
                    schema = it,
                    encodedMessage = serializedMessage,
                    logMeta = LogMeta(
                        sequence = sequence.addAndGet(1),
                        timestamp = fixedOrNow,
                        rootId = rootId,
                        loggerAppName = instrumentationProvider.appName,
                        loggerName = loggerName,
                        connectionType = if (includeConnectionType) connectionType else "",
                        appPayload = instrumentationProvider.appPayload
                    ),
                    isUrgent = flush
                )
            }
        }
    }

    /**
     * Publishing goes only to the persistent collector; the Logcat collector takes no part.
     */
    override fun publish() = persistentCollector.publish()

    /**
     * Used for updating hybrid platform's internal metrics
     */
    internal fun updateHybridMetrics(metrics: ObservabilityPlugin.Metrics) =
        persistentCollector.updateHybridMetrics(metrics)

    companion object {
        // Shared cap for activity, logger and instrumentation names.
        const val MAX_INSTRUMENTATION_NAME_LENGTH = 80
        const val TELEMETRY_CACHE_NAME = "observability_events"
        private const val TAG = "⚡️[Observability]"
    }
}
