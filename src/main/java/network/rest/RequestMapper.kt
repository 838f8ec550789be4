/*
 * Converts NetworkRequest into the SDK's RestRequest. It maps the HTTP method one to one, appends
 * URL-encoded query parameters to the path, wraps any non-empty body and passes the extra headers
 * through unchanged.
 */
package network.rest

import app.http.HttpMethod
import app.http.NetworkRequest
import com.salesforce.androidsdk.rest.RestRequest.RestMethod
import com.salesforce.androidsdk.rest.RestRequest
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * Converts a [NetworkRequest] into a [RestRequest].
 */
fun NetworkRequest.toRequest(): RestRequest {
    val restMethod = when (method) {
        HttpMethod.GET -> RestMethod.GET
        HttpMethod.POST -> RestMethod.POST
        HttpMethod.PUT -> RestMethod.PUT
        HttpMethod.DELETE -> RestMethod.DELETE
        HttpMethod.HEAD -> RestMethod.HEAD
        HttpMethod.PATCH -> RestMethod.PATCH
    }

    // Append query parameters to the path if present
    val fullPath = if (queryParams.isNotEmpty()) {
        // Only values are URL-encoded; keys go in as given, in the map's iteration order. For
        // example, {q=a b, n=2} on path search gives search?q=a+b&n=2.
        val query = queryParams.entries
            .joinToString("&") { entry ->
                val encodedValue = URLEncoder.encode(
                    entry.value.toString(),
                    StandardCharsets.UTF_8.name()
                )
                "${entry.key}=$encodedValue"
            }
        "$path?$query"
    } else {
        path
    }

    // Convert body bytes to RequestBody
    val requestBody = body?.takeIf { it.isNotEmpty() }?.let { bytes ->
        contentType?.let { contentTypeStr ->
            val mediaType = contentTypeStr.toMediaType()
            // A null or empty body produces no RequestBody. A missing content type falls back to a
            // body with a null media type.
            RequestBody.create(mediaType, bytes)
        } ?: RequestBody.create(null, bytes)
    }

    return RestRequest(restMethod, fullPath, requestBody, additionalHttpHeaders)
}
