/*
 * Extension helpers that turn a NetworkResponse into a byte stream, a success flag, an exception
 * or a parsed Jackson ObjectNode; toObjectNode checks the status first and throws the exception
 * from toApiException on failure.
 */
package app.network.response

import app.http.NetworkResponse
import app.runtime.JsonMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.tesdk.network.metrics.SemanticAuthoringError
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

fun NetworkResponse.bodyStream(): ByteArrayInputStream =
    body?.let { ByteArrayInputStream(it) } ?: ByteArrayInputStream(ByteArray(0)) // create empty stream instead for empty response

val NetworkResponse.isSuccessful get() = statusCode in 200..299

/**
 * A null body becomes the text "empty"; SemanticAuthoringError is tried first, otherwise a
 * RuntimeException such as "404: empty" is returned.
 */
fun NetworkResponse.toApiException(): RuntimeException {
    val stream = body?.let { ByteArrayInputStream(it) }
    val string = stream?.let { BufferedReader(InputStreamReader(it)).readLines().joinToString("\n") } ?: "empty"

    return SemanticAuthoringError.fromJsonString(statusCode, string) ?: RuntimeException("$statusCode: $string")
}

fun NetworkResponse.toObjectNode(): ObjectNode {
    if (!isSuccessful) {
        throw toApiException()
    }

    return JsonMapper.instance.readTree(bodyStream()) as ObjectNode?
        ?: throw NullPointerException("Unable to parse response as ObjectNode, ${this.request.url}")
}
