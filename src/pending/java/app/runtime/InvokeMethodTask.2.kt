// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.runtime

import app.bootstrap.PrimingStateHolder
import com.bugsnag.android.B1_2
import com.bugsnag.android.Breadcrumb
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.C1_2
import com.bugsnag.android.E0_2
import com.bugsnag.android.ErrorType
import com.bugsnag.android.J_2
import com.bugsnag.android.Logger
import com.bugsnag.android.M1_2
import com.bugsnag.android.Q0_2
import com.bugsnag.android.R1_2
import com.bugsnag.android.Severity
import com.bugsnag.android.U_2
import com.bugsnag.android.W_2
import com.bugsnag.android.X0_2
import com.bugsnag.android.Y
import com.bugsnag.android.a0_2
import com.bugsnag.android.c1_2
import com.bugsnag.android.d0_2
import com.bugsnag.android.g_2
import com.bugsnag.android.i_2
import com.bugsnag.android.r0_2
import util.DateParser
import util.JsonFileReader
import util.UsageData
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

/**
 * For kind 3, reads an event saved as JSON in a file and rebuilds it as an a0_2. The result is
 * kept in cached, so later calls return that same object without opening the file again.
 */
public class InvokeMethodTask private constructor(
    val context: Any, // JSContext or File
    val client: Any?, // JSContext, JSValue, WaveSelectedValues or Logger
    val payload: Any?, // Method, property or function name, SelectionWidget, or API key
    var cached: Any?, // Parameters, property value, selected values, or cached event
    val kind: Int
) : () -> Any? {
    /**
     * The public constructor reorders its arguments: the Logger goes to client, the String to
     * payload, cached starts null and kind is fixed at 3.
     */
    constructor(file: File, payload: String, data: Logger) :
            this(file, data, payload, null, 3)

    override fun invoke(): Any? {
        return when (kind) {
            // Only kind 3 has a branch here.
            3 -> load()
        }
    }

    fun load(): a0_2 {
        // A cached value is returned as-is without touching the file.
        cached?.let { return it as a0_2 }

        val logger = client as Logger
        val deserializer = PrimingStateHolder(logger)
        val file = context as File
        val jsonObject = try {
            file.inputStream().use { JsonFileReader.parse(it) }
        } catch (ex: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it has to be caught first. It
            // is rethrown unchanged, while any other IOException is wrapped with the file path.
            throw ex
        } catch (ex: IOException) {
            throw IOException("Could not deserialize from $file", ex)
        }

        // The event starts out with empty collections and a default severity reason, and the steps
        // below fill it from the JSON.
        val lanmeRaEvent = d0_2(
            payload as String, logger, ArrayList(), emptySet(), ArrayList(), E0_2(0), r0_2(), emptySet(),
            X0_2.a(null, "handledException", null), ArrayList(), R1_2(null, null, null), null
        )

        (jsonObject["exceptions"] as? List<*>)?.mapNotNull { it as Map<*, *> }?.forEach { exceptionJson ->
            val errorClass = exceptionJson["errorClass"] as? String
                ?: throw propertyError(exceptionJson["errorClass"], "errorClass")
            // message is optional, but errorClass, type and stacktrace are required, and a missing
            // or wrongly typed one throws through propertyError.
            val errorMessage = exceptionJson["message"] as? String
            val errorType = exceptionJson["type"] as? String
                ?: throw propertyError(exceptionJson["type"], "type")
            // A type string that ErrorType does not recognise throws IllegalArgumentException
            // instead of falling back to a default.
            val errorTypeEnum = ErrorType.fromDescriptor(errorType) ?: throw IllegalArgumentException("unknown ErrorType: '$errorType'")
            val stacktraceJson = exceptionJson["stacktrace"] as? List<*>
                ?: throw propertyError(exceptionJson["stacktrace"], "stacktrace")
            val stacktrace = PrimingStateHolder.buildStacktrace(stacktraceJson)

            val internalError = Y(errorClass, errorMessage, stacktrace, errorTypeEnum)
            // Errors are appended in the order they appear in the file.
            lanmeRaEvent.m.add(W_2(internalError, logger))
        }

        with(jsonObject["user"] as? Map<*, *>
            ?: throw propertyError(jsonObject["user"], "user")) {
            // The user object itself is required, but id, email and name may each be missing and
            // become null.
            lanmeRaEvent.r = R1_2(this["id"] as? String, this["email"] as? String, this["name"] as? String)
        }

        (jsonObject["metaData"] as? Map<String, Map<String, Any>> ?: emptyMap()).forEach { (key, value) ->
            lanmeRaEvent.addMetadata(key, value)
        }

        (jsonObject["featureFlags"] as? List<Map<String, Any>> ?: emptyList()).forEach { featureFlag ->
            val name = featureFlag["featureFlag"] as? String
                ?: throw propertyError(featureFlag["featureFlag"], "featureFlag")
            // variant is optional and passed as null when missing or not a string.
            lanmeRaEvent.addFeatureFlag(name, featureFlag["variant"] as? String)
        }

        (jsonObject["breadcrumbs"] as? List<*> ?: emptyList<Any>()).forEach { crumbJson ->
            val breadcrumbMap = crumbJson as Map<String, Any>
            val name = breadcrumbMap["name"] as? String
                ?: throw propertyError(breadcrumbMap["name"], "name")
            val typeName = breadcrumbMap["type"] as? String
                ?: throw propertyError(breadcrumbMap["type"], "type")
            // An unrecognised type falls back to MANUAL instead of failing, and so does a string
            // shared by more than one type, because singleOrNull returns null then.
            val type = BreadcrumbType.values().singleOrNull { it.type == typeName } ?: BreadcrumbType.MANUAL
            val metaData = breadcrumbMap["metaData"] as? MutableMap<String, Any>
            val timestamp = breadcrumbMap["timestamp"] as? String
                ?: throw propertyError(breadcrumbMap["timestamp"], "timestamp")
            // timestamp is required and parsed by the PrimingStateHolder created above.
            val date = deserializer.parseDate(timestamp)

            val breadcrumb = i_2(name, type, metaData, date)
            lanmeRaEvent.l.add(Breadcrumb(breadcrumb, logger))
        }

        with(jsonObject) {
            // context and groupingHash are optional and become null when missing.
            lanmeRaEvent.p = this["context"] as? String
            lanmeRaEvent.o = this["groupingHash"] as? String

            with(this["app"] as? Map<*, *>
                ?: throw propertyError(this["app"], "app")) {
                // The app object is required, while each of its fields is optional; numbers are
                // narrowed with toInt or toLong, so a versionCode stored as 12.0 becomes 12.
                lanmeRaEvent.j = g_2(this["binaryArch"] as? String, this["id"] as? String, this["releaseStage"] as? String, this["version"] as? String, this["codeBundleId"] as? String, this["buildUUID"] as? String, this["type"] as? String, (this["versionCode"] as? Number)?.toInt(), (this["duration"] as? Number)?.toLong(), (this["durationInForeground"] as? Number)?.toLong(), this["inForeground"] as? Boolean, this["isLaunching"] as? Boolean)
            }

            with(this["device"] as? Map<*, *>
                ?: throw propertyError(this["device"], "device")) {
                // The device object is required. cpuAbi becomes an array only when it is a list,
                // and time is parsed only when present.
                val cpuAbi = (this["cpuAbi"] as? List<String>)?.toTypedArray()
                val osInfo = J_2(this["manufacturer"] as? String, this["model"] as? String, this["osVersion"] as? String, null, null, null, null, null, cpuAbi)
                lanmeRaEvent.k = U_2(osInfo, this["jailbroken"] as? Boolean, this["id"] as? String, this["locale"] as? String, (this["totalMemory"] as? Number)?.toLong(), (this["runtimeVersions"] as? Map<String, Any>)?.toMutableMap() ?: LinkedHashMap(), (this["freeDisk"] as? Number)?.toLong(),
                    (this["freeMemory"] as? Number)?.toLong(), this["orientation"] as? String,
                    (this["time"] as? String)?.let { deserializer.parseDate(it) })
            }

            (this["session"] as? Map<*, *>)?.let { sessionJson ->
                val trackerValues = Q0_2(null, null, logger, payload as String)
                (sessionJson["id"] as String?)?.let { trackerValues.c = it } ?: trackerValues.f.e("Invalid null value supplied to session.id, ignoring")
                // startedAt is parsed even when null, and DateParser decides how to handle that.
                trackerValues.d = DateParser.parse(sessionJson["startedAt"] as String?)
                // events and both counts are cast without a check, so a missing value fails with a
                // cast or null error rather than through propertyError.
                val events = sessionJson["events"] as Map<*, *>
                trackerValues.k.set((events["handled"] as Number).toInt())
                trackerValues.j.set((events["unhandled"] as Number).toInt())
                lanmeRaEvent.h = trackerValues
            }

            (this["threads"] as? List<*>)?.let { threadsJson ->
                threadsJson.forEach { threadJson ->
                    threadJson as Map<*, *>
                    // id goes through toString, so a number such as 5 becomes "5" and a missing id
                    // becomes "null".
                    val id = threadJson["id"].toString()
                    val name = threadJson["name"] as? String
                        ?: throw propertyError(threadJson["name"], "name")
                    val typeName = threadJson["type"] as? String
                        ?: throw propertyError(threadJson["type"], "type")
                    // Unlike exception types, an unknown thread type falls back to ANDROID.
                    val type = ErrorType.fromDescriptor(typeName) ?: ErrorType.ANDROID
                    // Only a boolean true marks the thread; any other value counts as false.
                    val errorReportingThread = threadJson["errorReportingThread"] == true
                    val state = threadJson["state"] as? String ?: ""
                    val stacktraceJson = threadJson["stacktrace"] as? List<*>
                    // A missing stacktrace gives an empty one instead of an error.
                    val stacktrace = stacktraceJson?.let { PrimingStateHolder.buildStacktrace(it) } ?: c1_2(ArrayList())

                    val thread = C1_2(id, name, type, errorReportingThread, state, stacktrace)
                    lanmeRaEvent.n.add(B1_2(thread, logger))
                }
            }

            (this["projectPackages"] as? List<*>)?.let { lanmeRaEvent.f = it as Collection<String> }

            val severity = this["severity"] as? String
                ?: throw propertyError(this["severity"], "severity")
            // A severity string that matches no Severity leaves severityEscalated null without an
            // error.
            val severityEscalated = Severity.values().find { it.str == severity }

            val unhandled = this["unhandled"] as? Boolean
                ?: throw propertyError(this["unhandled"], "unhandled")

            with(this["severityReason"] as? Map<*, *>
                ?: throw propertyError(this["severityReason"], "severityReason")) {
                val unhandledOverridden = this["unhandledOverridden"] as? Boolean
                    ?: throw propertyError(this["unhandledOverridden"], "unhandledOverridden")
                val type = this["type"] as? String
                    ?: throw propertyError(this["type"], "type")

                val raw = unhandled
                // escalated is unhandled flipped when unhandledOverridden is true; for example,
                // unhandled true with the override gives escalated false, while raw keeps true.
                val escalated = if (unhandledOverridden) !unhandled else unhandled

                val attributes = this["attributes"] as? Map<*, *>
                    ?: if (this["attributes"] == null) null else throw IllegalArgumentException("json property 'attributes' not of expected type, found ${this["attributes"]?.javaClass?.name}")
                // Only a map with exactly one entry supplies a value and key; an empty map or one
                // with two entries gives null for both.
                val entry = attributes?.entries?.singleOrNull()

                lanmeRaEvent.a = X0_2(type, severityEscalated, raw, escalated, entry?.value as String?, entry?.key as String?)
                // When a() has exactly one element, l is cleared on every element of d of every
                // error added above.
                if (lanmeRaEvent.a().size == 1) {
                    lanmeRaEvent.m.flatMap { it.a.d }.forEach { it.l = null }
                }
            }

            // usage is cast without a type check and may be null.
            val usageData = this["usage"] as MutableMap<String, MutableMap<String, Boolean>>?
            lanmeRaEvent.q = UsageData(usageData)

            (this["correlation"] as? Map<*, *>)?.let { correlationJson ->
                val traceId = correlationJson["traceId"] as String?
                var uuid: UUID? = null
                // Only a 32-character traceId is split: characters 0..15 become the most
                // significant bits and 16..31 the least, 16 each.
                if (traceId != null && traceId.length == 32) {
                    val mostSigBits = PrimingStateHolder.parseHexLong(traceId.substring(0..15))
                    val leastSigBits = PrimingStateHolder.parseHexLong(traceId.substring(16..31))
                    if (mostSigBits != null && leastSigBits != null) uuid = UUID(mostSigBits, leastSigBits)
                }
                val spanId = (correlationJson["spanId"] as String?)?.let { PrimingStateHolder.parseHexLong(it) }
                // The correlation is stored only when both the UUID and the span id parse to
                // non-null values.
                if (uuid != null && spanId != null) {
                    lanmeRaEvent.s = M1_2(uuid, spanId)
                }
            }
        }

        // The new object is stored in cached before it is returned, so the next invoke takes the
        // shortcut above.
        return a0_2(lanmeRaEvent, logger).also { cached = it }
    }

    /**
     * Builds the error for a json property that is missing or has an unexpected type.
     */
    private fun propertyError(value: Any?, name: String): RuntimeException =
        if (value == null) IllegalStateException("cannot find json property '$name'")
        else IllegalArgumentException("json property '$name' not of expected type, found ${value.javaClass.name}")

}
