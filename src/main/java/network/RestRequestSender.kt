package network

import app.rest.RestRequestWrapper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

/** Reads REST response bodies into the app's data classes; fields the classes lack are skipped. */
val restResponseMapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

/**
 * Sends [request] through the configured rest client on the calling thread and hands
 * [completion] the response body read as [T]. A failed request or an unreadable body throws
 * here, to the caller, and [completion] is not called.
 */
internal inline fun <reified T> HttpTimeoutConfigurer.sendRequest(request: RestRequestWrapper, completion: (T) -> Unit) {
    val response = checkNotNull(restClient.sendSync(request)) { "No rest client to send ${request.getPath()}" }
    check(response.isSuccess()) { "Request ${request.getPath()} failed with status ${response.getStatusCode()}" }
    completion(restResponseMapper.readValue<T>(response.asString()))
}
