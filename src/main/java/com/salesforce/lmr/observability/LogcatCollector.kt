/*
 * Decodes a Base64-encoded protobuf log, parses it with the parser that matches its schema name,
 * and writes it with its metadata to Logcat at debug level; nothing is buffered, so publishing has
 * no work to do.
 */
package com.salesforce.lmr.observability

import android.util.Base64
import android.util.Log
import com.google.protobuf.Any
import com.salesforce.lmr.observability.interfaces.LogCollector
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`ActivityProto$Activity`
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`ErrorProto$Error`

internal class LogcatCollector : LogCollector {
    override fun collect(schema: String, encodedMessage: String, logMeta: LogMeta, immediate: Boolean) {
        // Bad Base64 or an unparsable payload is caught and logged as an error, so these failures
        // do not reach the caller.
        runCatching {
            val bytes = Base64.decode(encodedMessage, Base64.DEFAULT) ?: ByteArray(0)
            // Unrecognised schema names fall back to protobuf Any rather than failing.
            val message = when (schema) {
                "sf.instrumentation.Activity" -> `ActivityProto$Activity`.parseFrom(bytes)
                "sf.instrumentation.Error" -> `ErrorProto$Error`.parseFrom(bytes)
                else -> Any.parseFrom(bytes)
            }

            val json = logMeta.toJson()

            Log.d(
                "⚡️[Observability]",
                "Collected. Schema: $schema Log: $message MetaData: $json Priority: $immediate"
            )
        }.onFailure { error -> Log.e("⚡️[Observability]", "Error caught during collect: ${error.message}", error) }
    }

    override fun publish() {}
}
