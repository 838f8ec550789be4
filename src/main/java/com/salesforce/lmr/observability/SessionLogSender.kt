/*
 * Turns one session's collected logs and metrics into a single protobuf envelope and posts it to
 * the telemetry endpoint under the provider's base URL, gzip-compressed inside a multipart form.
 * publish first checks that the session identifier captured at construction still matches the
 * registry's current session. It then groups logs by schema into message bundles, converts each
 * metric collection through the getAll helpers and fills the envelope diagnostics with the
 * resulting counts. The multipart body passes through gzip and then updateContentLength, which
 * buffers the compressed bytes so the request carries a known length. The result is the response's
 * isSuccessful flag; a session mismatch or an exception while sending yields false.
 */
package com.salesforce.lmr.observability

import android.util.Base64
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.google.protobuf.ByteString
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$LogMessage`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$MessageBundle`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$MetricTag`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$CoreEnvelope`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$CoreEnvelopeDiagnostics`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$Metrics`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$BucketHistogram`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$UpCounter`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$ValueRecorder`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`PayloadProto$Payload`
import com.salesforce.devsupport.InstrumentationProvider
import com.salesforce.lmr.observability.interfaces.BucketHistogram
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.Publisher
import com.salesforce.lmr.observability.interfaces.UpCounter
import com.salesforce.lmr.observability.interfaces.ValueRecorder
import okio.Buffer
import okio.GzipSink
import okio.buffer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

/**
 * Each instance is tied to one instrumented session: the identifier is read once at construction,
 * and the static attributes are read lazily during the first publish that passes the session
 * check.
 */
class SessionLogSender(
    private val instrumentationProvider: InstrumentationProvider,
    instrumentedSession: InstrumentedSession
) : Publisher {

    /**
     * Fixed at construction and compared against the registry on every publish, so a sender that
     * outlives its session stops sending anything.
     */
    private val sessionId: String
    /**
     * baseUrl is read once here, at construction, and not again for each request.
     */
    private val telemetryUrl: String =
        "${instrumentationProvider.baseUrl}/services/data/v63.0/connect/proxy/ui-telemetry"
    /**
     * Read from the session when the first envelope is built, then reused for every later
     * envelope.
     */
    private val staticAttributes by lazy { instrumentedSession.staticAttributes }

    init {
        sessionId = instrumentedSession.identifier
    }

    override suspend fun publish(
        logs: Collection<LogMessage>,
        upCounters: Collection<Any>,
        valueRecorders: Collection<Any>,
        bucketHistograms: Collection<Any>
    ): Boolean {
        // If the current sessionId is not the same as the instrumented session Id, do nothing.
        if (sessionId != ObservabilityRegistry.INSTANCE.currentSessionId.get()) {
            Log.e("⚡️[Observability]", "Error publishing instrumentation.  Logs do not belong to current session.")
            return false
        }

        // groupBy keeps the order in which schemas are first seen, and the order of messages
        // within each schema; for example, logs with schemas A, B, A give A to the first and third
        // logs and B to the second, which later becomes two bundles.
        val logsBySchemaName = logs.groupBy { it.schema }
        val protoLogsBySchemaName = logsBySchemaName.mapValues { (_, messages) ->
            messages.map { message ->
                try {
                    // The message text is Base64 decoded with default flags into raw bytes, and
                    // the nullable rootId and connectionType become empty strings because protobuf
                    // Java builder setters reject null.
                    `CoreEnvelopeProto$LogMessage`.newBuilder()
                        .setData(ByteString.copyFrom(Base64.decode(message.message, 0)))
                        .setTimestamp(message.logMeta.timestamp)
                        .setRootId(message.logMeta.rootId ?: "")
                        .setLoggerAppName(message.logMeta.loggerAppName)
                        .setSeq(message.logMeta.sequence)
                        .setLoggerName(message.logMeta.loggerName)
                        .setConnectionType(message.logMeta.connectionType ?: "")
                        .apply {
                            // Optional
                            val appPayload = message.logMeta.appPayload
                            // The app payload is attached only when present; its payload text is
                            // decoded from Base64 the same way as the main message.
                            if (appPayload != null) {
                                setAppPayload(
                                    `PayloadProto$Payload`.newBuilder()
                                        .setSchemaName(appPayload.schemaName)
                                        .setPayload(ByteString.copyFrom(Base64.decode(appPayload.payload, 0)))
                                        .build()
                                )
                            }
                        }
                        .build()
                } catch (e: Exception) {
                    // Any exception while decoding or building, such as malformed Base64, is
                    // logged with the offending message and replaced by an empty default
                    // LogMessage, so each bundle still holds one entry per input log.
                    Log.e("⚡️[Observability]", "Error caught when creating log message: ${e.message}\nFor message: $message", e)
                    `CoreEnvelopeProto$LogMessage`.newBuilder().build()
                }
            }
        }

        // One bundle is built per distinct schema, so the bundleCount set below counts schemas,
        // not logs.
        val messageBundles = protoLogsBySchemaName.map { (schemaName, messages) ->
            `CoreEnvelopeProto$MessageBundle`.newBuilder()
                .setSchemaName(schemaName)
                .addAllMessages(messages)
                .build()
        }

        // One tag added at the Metrics level rather than to each metric.
        val globalMetricTags = `CoreEnvelopeProto$MetricTag`.newBuilder().setName("gt_platform").setValue("android").build()
        // Each helper drops elements of types it does not recognise, so the diagnostic counts
        // reflect converted metrics; for example, three up counters with one of an unknown type
        // give a count of 2.
        val protoUpCounters = getAllUpCounters(upCounters)
        val protoValueRecorders = getAllValueRecorders(valueRecorders)
        val protoBucketHistograms = getAllBucketHistograms(bucketHistograms)

        val coreEnvelope = `CoreEnvelopeProto$CoreEnvelope`.newBuilder()
            .addAllMessageBundles(messageBundles)
            .setDiagnostics(
                `CoreEnvelopeProto$CoreEnvelopeDiagnostics`.newBuilder()
                    .setDefaultKey()
                    .setGeneratedTimestamp(System.currentTimeMillis().toDouble())
                    .setBundleCount(messageBundles.size)
                    .setUpCounterCount(protoUpCounters.count())
                    .setValueRecorderCount(protoValueRecorders.count())
                    .setBucketHistogramCount(protoBucketHistograms.count())
                    .build() as `CoreEnvelopeProto$CoreEnvelopeDiagnostics`
            )
            .setMetrics(
                `CoreEnvelopeProto$Metrics`.newBuilder()
                    .addAllUpCounters(protoUpCounters)
                    .addAllValueRecorders(protoValueRecorders)
                    .addAllBucketHistograms(protoBucketHistograms)
                    .addGlobalMetricTags(globalMetricTags)
                    .build() as `CoreEnvelopeProto$Metrics`
            )
            .setStaticAttributes(staticAttributes)
            .build()

        // The serialized envelope bytes form the only file part of the form.
        val body = coreEnvelope.toByteArray().toRequestBody("application/octet-stream".toMediaType())

        // The form holds a single part whose field name and filename are both "telemetry".
        val multipartRequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("telemetry", "telemetry", body)
            .build()

        // The order matters: gzip yields a streaming body of unknown length, and
        // updateContentLength then runs that compression once, into memory, so the reported length
        // is the compressed size.
        val gzippedRequestBody = updateContentLength(gzip(multipartRequestBody))

        // The gzip header describes the whole body, so the multipart boundaries and headers are
        // inside the compressed stream as well.
        val request = Request.Builder()
            .url(telemetryUrl)
            .header("Content-Encoding", "gzip")
            .post(gzippedRequestBody)
            .build()

        // A response outside the 2xx range gives false; an exception thrown while sending is
        // logged and also gives false instead of propagating to the caller.
        return try {
            instrumentationProvider.sendRequest(request, null).isSuccessful
        } catch (exception: Exception) {
            Log.e("⚡️[Observability]", "Error caught when publishing telemetry: ${exception.message}", exception)
            return false
        }
    }

    companion object {
        /**
         * The same path that telemetryUrl appends to the provider's base URL.
         */
        const val UI_TELEMETRY_PATH = "/services/data/v63.0/connect/proxy/ui-telemetry"
    }

    // Compresses the body while it is written; its length is unknown until then.
    private fun gzip(body: RequestBody): RequestBody {
        // Wraps the body so that its bytes pass through a gzip stream as they are written, keeping
        // the original content type.
        return object : RequestBody() {
            override fun contentLength(): Long {
                // -1 tells OkHttp the length is unknown until the compressed bytes are produced.
                return -1
            }

            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun writeTo(sink: BufferedSink) {
                // Closing the gzip sink writes the gzip trailer and flushes the remaining
                // compressed data; without the close the output would stop short of a complete
                // gzip stream.
                val bufferedInputSink = GzipSink(sink).buffer()
                body.writeTo(bufferedInputSink)
                bufferedInputSink.close()
            }
        }
    }

    // Writes the body into a buffer up front so that its exact length can be reported.
    private fun updateContentLength(body: RequestBody): RequestBody {
        // Writing into the buffer here runs the gzip wrapper immediately, so compression happens
        // once when this method is called, not each time the request body is sent.
        val bytes = Buffer()
        body.writeTo(bytes)
        return object : RequestBody() {
            override fun contentLength(): Long {
                return bytes.size
            }

            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the bytes without consuming the buffer, so the body can be
                // written again, as OkHttp may do on a retry or redirect.
                sink.write(bytes.snapshot())
            }
        }
    }

    @VisibleForTesting
    internal fun getAllBucketHistograms(bucketHistograms: Collection<Any>): Iterable<`CoreEnvelopeProto$BucketHistogram`> {

        // Accepts either the interface type or the plugin's nested type; any other element is left
        // out of the result without a log.
        return bucketHistograms.filter {
            it is BucketHistogram || it is ObservabilityPlugin.BucketHistogram
        }.map {
            when (it) {
                is BucketHistogram -> {
                    `CoreEnvelopeProto$BucketHistogram`.newBuilder()
                        .setName(it.name)
                        .setCreatedTimestamp(it.createdOn)
                        .setOwnerName(it.ownerName)
                        .setOwnerAppName(it.ownerAppName)
                        .addAllValues(it.data)
                        .addAllBuckets(it.getHistogramBuckets())
                        .apply {
                            val lastUpdatedOn = it.lastUpdatedOn
                            if (lastUpdatedOn != null) {
                                setLastUpdatedTimestamp(lastUpdatedOn)
                            }
                        }
                        .addAllTags(it.tags.map {
                            `CoreEnvelopeProto$MetricTag`.newBuilder()
                                .setName(it.name)
                                .setValue(it.value)
                                .build()
                        })
                        .build()
                }

                else -> {
                    // The filter above leaves only the plugin type in this branch; unlike the
                    // interface form, it always sets the last updated timestamp, and each bucket
                    // passes through toInt() first.
                    val bucketHistogram = it as ObservabilityPlugin.BucketHistogram
                    `CoreEnvelopeProto$BucketHistogram`.newBuilder()
                        .setName(bucketHistogram.name)
                        .setCreatedTimestamp(bucketHistogram.createdTimestamp)
                        .setLastUpdatedTimestamp(bucketHistogram.lastUpdatedTimestamp)
                        .setOwnerName(bucketHistogram.ownerName)
                        .setOwnerAppName(bucketHistogram.ownerAppName)
                        .addAllValues(bucketHistogram.values)
                        .addAllBuckets(bucketHistogram.buckets.map { it.toInt() })
                        .addAllTags(bucketHistogram.tags.map {
                            `CoreEnvelopeProto$MetricTag`.newBuilder()
                                .setName(it.name)
                                .setValue(it.value)
                                .build()
                        })
                        .build()
                }
            }

        }
    }

    @VisibleForTesting
    internal fun getAllUpCounters(upCounters: Collection<Any>): Iterable<`CoreEnvelopeProto$UpCounter`> {

        // The same two-type filter as for histograms; any other element is dropped.
        return upCounters.filter {
            it is UpCounter || it is ObservabilityPlugin.UpCounter
        }.map {
            when (it) {
                is UpCounter -> {
                    `CoreEnvelopeProto$UpCounter`.newBuilder()
                        .setName(it.name)
                        .setCreatedTimestamp(it.createdOn)
                        .setOwnerName(it.ownerName)
                        .setOwnerAppName(it.ownerAppName)
                        .setValue(it.data)
                        .apply {
                            // The last update time is set only when the interface counter has one.
                            val lastUpdatedOn = it.lastUpdatedOn
                            if (lastUpdatedOn != null) {
                                setLastUpdatedTimestamp(lastUpdatedOn)
                            }
                        }
                        .addAllTags(it.tags.map {
                            `CoreEnvelopeProto$MetricTag`.newBuilder()
                                .setName(it.name)
                                .setValue(it.value)
                                .build()
                        })
                        .build()
                }

                else -> {
                    // Only the plugin type reaches this branch; its value passes through toInt()
                    // before it is set, and its last updated timestamp is always set.
                    val upCounter = it as ObservabilityPlugin.UpCounter
                    `CoreEnvelopeProto$UpCounter`.newBuilder()
                        .setName(upCounter.name)
                        .setCreatedTimestamp(upCounter.createdTimestamp)
                        .setLastUpdatedTimestamp(upCounter.lastUpdatedTimestamp)
                        .setOwnerName(upCounter.ownerName)
                        .setOwnerAppName(upCounter.ownerAppName)
                        .setValue(upCounter.value.toInt())
                        .addAllTags(upCounter.tags.map {
                            `CoreEnvelopeProto$MetricTag`.newBuilder()
                                .setName(it.name)
                                .setValue(it.value)
                                .build()
                        })
                        .build()

                }
            }
        }
    }

    @VisibleForTesting
    internal fun getAllValueRecorders(valueRecorders: Collection<Any>): Iterable<`CoreEnvelopeProto$ValueRecorder`> {

        // The same two-type filter; recorders carry a list of values and no buckets.
        return valueRecorders.filter {
            it is ValueRecorder || it is ObservabilityPlugin.ValueRecorder
        }.map {
            when (it) {
                is ValueRecorder -> {
                    `CoreEnvelopeProto$ValueRecorder`.newBuilder()
                        .setName(it.name)
                        .setCreatedTimestamp(it.createdOn)
                        .setOwnerName(it.ownerName)
                        .setOwnerAppName(it.ownerAppName)
                        .addAllValues(it.data)
                        .apply {
                            // As with the other metrics, a missing last update time leaves the
                            // proto field at its default.
                            val lastUpdatedOn = it.lastUpdatedOn
                            if (lastUpdatedOn != null) {
                                setLastUpdatedTimestamp(lastUpdatedOn)
                            }
                        }
                        .addAllTags(it.tags.map {
                            `CoreEnvelopeProto$MetricTag`.newBuilder()
                                .setName(it.name)
                                .setValue(it.value)
                                .build()
                        })
                        .build() as `CoreEnvelopeProto$ValueRecorder`
                }

                else -> {
                    // Only the plugin type reaches this branch, and its last updated timestamp is
                    // always set.
                    val valueRecorder = it as ObservabilityPlugin.ValueRecorder
                    `CoreEnvelopeProto$ValueRecorder`.newBuilder()
                        .setName(valueRecorder.name)
                        .setCreatedTimestamp(valueRecorder.createdTimestamp)
                        .setLastUpdatedTimestamp(valueRecorder.lastUpdatedTimestamp)
                        .setOwnerName(valueRecorder.ownerName)
                        .setOwnerAppName(valueRecorder.ownerAppName)
                        .addAllValues(valueRecorder.values)
                        .addAllTags(valueRecorder.tags.map {
                            `CoreEnvelopeProto$MetricTag`.newBuilder()
                                .setName(it.name)
                                .setValue(it.value)
                                .build()
                        })
                        .build() as `CoreEnvelopeProto$ValueRecorder`
                }
            }
        }
    }
}
