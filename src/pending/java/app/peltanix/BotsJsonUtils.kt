/*
 * Repairs and parses possibly broken JSON, and merges streamed message chunks. parseLenientJson
 * balances quotes and brackets in one scan and parses the result leniently. If that fails, it
 * applies regex fixes and tries once more. appendChunk either joins text chunks, or joins,
 * unescapes and parses the other listed kind into a resource entry.
 */
@file:JvmName("BotsJsonUtils")

package app.peltanix

import app.model3.MessageKind
import com.salesforce.android.agentforceservice.conversationservice.data.BotsMessage
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResourceTypeMessage
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.NoWhenBranchMatchedException

private val json = Json(builderAction = LenientJsonConfig)

/**
 * Parses JSON that may be truncated, or contain trailing commas or unquoted keys and values.
 */
fun parseLenientJson(input: String): Any? {
    // First pass: close open strings and brackets, drop unmatched closing brackets
    val closers = ArrayList<Char>()
    val sb = StringBuilder()
    var inString = false
    var escaped = false

    for (char in input) {
        if (escaped) {
            sb.append(char)
            escaped = false
            continue
        }
        when (char) {
            '\\' -> {
                sb.append(char)
                // A backslash escapes the next character only inside a string; outside a string it
                // is copied, and the next character is handled normally.
                escaped = inString
            }
            '\"' -> {
                inString = !inString
                sb.append(char)
            }
            '{' -> {
                if (!inString) {
                    closers.add('}')
                }
                sb.append(char)
            }
            '[' -> {
                if (!inString) {
                    closers.add(']')
                }
                sb.append(char)
            }
            '}', ']' -> {
                // A closing bracket outside a string is kept, and popped, only if it matches the
                // innermost open bracket; any other is dropped, so {] ends as {}.
                if (!inString && closers.isNotEmpty() && closers.last() == char) {
                    closers.removeAt(closers.lastIndex)
                    sb.append(char)
                } else if (inString) {
                    sb.append(char)
                }
            }
            ':', ',' -> {
                sb.append(char)
                if (!inString) {
                    sb.append(' ')
                }
            }
            else -> sb.append(char)
        }
    }
    // An open string is closed first, then the open brackets are closed innermost first, so {"a":
    // ["x ends as {"a":  ["x"]}.
    if (inString) {
        sb.append('"')
    }
    for (closer in closers.reversed()) {
        sb.append(closer)
    }
    val cleaned = sb.toString()

    try {
        // An object becomes a Map and an array a List of its elements; any parse failure falls
        // through to the regex fixes.
        return when (val result = json.parseToJsonElement(cleaned)) {
            is JsonPrimitive -> result.jsonPrimitive.a()
            is JsonObject -> result.jsonObject.toMap()
            is JsonArray -> result.jsonArray.toList()
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: Exception) {
        // Remove trailing commas, then quote unquoted keys and values
        val currentJson = cleaned
            .replace(Regex(",\\s*(?=[}\\]])"), "")
            .replace(Regex("([{,]\\s*)([a-zA-Z_][a-zA-Z0-9_]*)\\s*:"), UnquotedKeyQuoter) // fix unquoted keys
            .replace(Regex(":\\s*([a-zA-Z_][a-zA-Z0-9_]*)([,\\]}])"), UnquotedValueQuoter) // fix unquoted values
        // Example: {a: b,} reads {a:  b,  } after the first pass. If that fails to parse, the
        // fixes drop the trailing comma and quote the key and the value, giving {"a":"b"}.
        try {
            return when (val result = json.parseToJsonElement(currentJson)) {
                is JsonPrimitive -> result.jsonPrimitive.a()
                is JsonObject -> result.jsonObject.toMap()
                is JsonArray -> result.jsonArray.toList()
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e2: Exception) {
            throw IllegalArgumentException("Failed to parse JSON string even after fixes. Original: $input, Fixed: $currentJson", e2)
        }
    }
}

/**
 * Merges the streamed chunks into this message, depending on the type of [currentChunk].
 */
fun BotsMessage.appendChunk(currentChunk: BotsMessage, chunks: List<BotsMessage>): BotsMessage {
    // Any d other than the two listed kinds returns this message unchanged.
    return when (currentChunk.d) {
        MessageKind.TEXT_CHUNK.definition -> {
            // b is rebuilt from every chunk in chunks and replaces this message's b rather than
            // being appended to it; q is true here and false in the branch below.
            val joinedText = chunks.map { it.b }.joinToString(separator = "")
            copy(
                b = joinedText,
                q = true
            )
        }

        MessageKind.LIGHTNING_CHUNK.definition -> {
            val joinedJson = try {
                // A null message text counts as empty, and any failure leaves joinedJson null
                // instead of throwing.
                val allRawContent = chunks.joinToString(separator = "", transform = MessageTextExtractor)
                val unescaped = allRawContent.unescapeJson()
                parseLenientJson(unescaped)
            } catch (_: Exception) {
                null
            }
            // If currentChunk.s is 0, a new entry built from p (or an empty string) and the parsed
            // value is added after copies of h; otherwise only the last entry's b is replaced.
            val resourceList = if (currentChunk.s == 0) {
                val r = ArrayList<BotsResourceTypeMessage>()
                h?.let { r.addAll(it.map { it.copy() }) }
                r.add(BotsResourceTypeMessage(currentChunk.p ?: "", joinedJson))
                r
            } else {
                val r = ArrayList<BotsResourceTypeMessage>()
                val last = h?.lastOrNull()
                h?.let { r.addAll(it) }
                // Nothing changes when parsing failed or h is empty; a non-null last also means
                // removeAt has an element to drop.
                if (joinedJson != null && last != null) {
                    r.removeAt(r.lastIndex)
                    r.add(last.copy(b = joinedJson))
                }
                r
            }
            copy(
                h = resourceList,
                q = false
            )
        }

        else -> this
    }
}

/**
 * Backslash pairs and control escapes are unescaped in one pass, so `\\n` turns into `\n`; `\"` is
 * not unescaped.
 */
fun String.unescapeJson(): String {
    // Unescape double-escaped backslashes, newlines, carriage returns, tabs and backspaces in one pass
    val s = replace(Regex("\\\\([\\\\nrtb])")) {
        when (it.groupValues[1]) {
            "n" -> "\n"
            "r" -> "\r"
            "t" -> "\t"
            "b" -> "\b"
            else -> "\\"
        }
    }

    return s
}
