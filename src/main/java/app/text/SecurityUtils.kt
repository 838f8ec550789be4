/*
 * Helpers for a security policy layer. They hold a shared JSON instance and date formats,
 * normalise certificate domains and hashes, and turn policy JSON into an execution engine. They
 * also read resources through the observed app context and parse version strings.
 * resolveExecutionEngine hands JSON to toPolicyModel, which lowercases top-level keys and then
 * decodes with the shared serializer. Every caller shares these top-level values.
 */
package app.text

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import app.json.Json2
import app.json.JsonObjectBuilder
import app.json.jsonObject
import app.version.VersionCode
import kotlinx.serialization.serializer
import com.salesforce.security.bridge.interfaces.traits.ExecutionEngine
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.Certificate
import com.salesforce.security.core.model.PolicyModel
import com.salesforce.security.core.policies.executor.CoreExecutionEngine
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

val serializer: Json2 = Json(builderAction = JsonBuilderConfig)
val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
val altDateFormatter = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)
/**
 * Accepts only digits, commas and dots with an optional -SNAPSHOT suffix, and the lookahead
 * rejects a lone comma.
 */
val versionPattern = """^(?!,$)([\d,.]+)(-SNAPSHOT)?$""".toRegex()
val emptyJson = serializer.parseToJsonElement("{}")

fun appResources(): Resources = SecurityAppObserver.appContext.resources

fun TextView.applyTypeface(font: Typeface?) {
    font?.let {
        typeface = it
    }
}

fun Certificate.toDomainPattern(): String {
    val cleanDomain = domain.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)".toRegex(), "")
    val finalDomain = if (cleanDomain.endsWith("/")) cleanDomain.dropLast(1) else cleanDomain

    return when {
        // A subdomain certificate gets a "**." wildcard unless it already has one, so
        // "example.com" becomes "**.example.com".
        subdomain && !finalDomain.startsWith("**") -> "**.$finalDomain"
        else -> finalDomain
    }
}

fun resolveExecutionEngine(default: CoreExecutionEngine, data: JsonElement): ExecutionEngine {
    // An empty object yields the default engine. If a "policies" key is present, only its object
    // is decoded; otherwise the whole object is taken as the policy.
    if (data.jsonObject.isNotEmpty()) {
        val policies = data.jsonObject["policies"]

        return if (policies != null) {
            policies.jsonObject.toPolicyModel().executor()
        } else {
            data.jsonObject.toPolicyModel().executor()
        }
    }

    return default
}

@Throws(ParseException::class)
fun String.parseDate(): Date {
    // Any dot selects the yyyy.MM.dd pattern and all other text uses yyyy-MM-dd. Text that matches
    // neither throws ParseException.
    return if (this.contains(".")) {
        altDateFormatter.parse(this)
    } else {
        dateFormatter.parse(this)
    }
}

fun JsonObject.toPolicyModel(): PolicyModel {
    val builder = JsonObjectBuilder()
    // Only top-level keys are lowercased, using the default locale. Nested keys keep their case,
    // and keys that differ only in case map to the same lowercase key.
    for (key in keys) {
        val item = this[key]
        if (item != null) {
            builder.put(key.lowercase(Locale.getDefault()), item)
        }
    }
    val lowerCaseJson = builder.build()
    return serializer.decodeFromJsonElement(
        serializer.serializersModule.serializer(typeOf<PolicyModel>()),
        lowerCaseJson,
    ) as PolicyModel
}

fun getQuantityString(id: Int, size: Int): String = appResources().getQuantityString(id, size)

fun getString(id: Int): String = SecurityAppObserver.appContext.getString(id)

/**
 * Adds the "sha256/" prefix to each hash that lacks it, so "abc" becomes "sha256/abc" and
 * "sha256/abc" stays as it is.
 */
fun Certificate.sha256Hashes() =
    hash.map { hash1 ->
        if (!hash1.startsWith("sha256/")) {
            "sha256/$hash1"
        } else {
            hash1
        }
    }.toList()

fun String.parseVersion(): VersionCode =
    versionPattern.find(this)?.let { matchResult ->
        val versionComponents =
            matchResult.groupValues[1]
                .split(".")
                .asSequence()
                .filter(NonEmptyFilter)
                .map(IntParser)
                .filter(NonNegativeFilter)
                .toList()
        // "1.2.3-SNAPSHOT" captures "1.2.3" and gives 1.2.3. "4" gives 4.0.0, "1..2" drops the
        // empty part and gives 1.2.0, and parts after the third are ignored. A string that doesn't
        // match gives 0.0.0.
        when {
            versionComponents.size == 1 ->
                VersionCode(
                    versionComponents[0],
                    0,
                    0,
                )
            versionComponents.size == 2 ->
                VersionCode(
                    versionComponents[0],
                    versionComponents[1],
                    0,
                )
            versionComponents.size >= 3 ->
                VersionCode(
                    versionComponents[0],
                    versionComponents[1],
                    versionComponents[2],
                )
            else -> VersionCode(0, 0, 0)
        }
    } ?: VersionCode(0, 0, 0)

/**
 * Only whole epoch seconds are converted, so the result is the current time in milliseconds
 * rounded down to the second.
 */
fun currentTimeMillis(): Long =
    TimeUnit.SECONDS.toMillis(Instant.now().atZone(ZoneOffset.UTC).toEpochSecond())
