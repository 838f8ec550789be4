package network

import app.actions.ResponseHandler2
import app.rest.RestRequestWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Sends [request] through the configured rest client on the calling thread and hands
 * [completion] the answer as the app's reader of the briefcase's priming records makes it
 * (ResponseHandler2 kind 1: the org's primingRecords by object, and its relay token). A failed
 * request or an unreadable body throws here, to the caller, and [completion] is not called.
 */
internal fun <T> HttpTimeoutConfigurer.sendRequest(request: RestRequestWrapper, completion: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val reader = Continuation<Any>(EmptyCoroutineContext) { completion(it.getOrThrow() as T) }
    ResponseHandler2(reader, 1)(restClient.sendSync(request), null)
}
