package com.salesforce.lmr.lds

import androidx.annotation.VisibleForTesting
import com.salesforce.lmr.binary.interfaces.BinaryManager
import com.salesforce.lmr.download.ResourceResponse
import com.salesforce.lmr.download.readAsBase64StringCancellable
import com.salesforce.lmr.download.readAsStringCancellable
import com.salesforce.nimbus.plugins.lds.network.HTTPMethod
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapter
import com.salesforce.nimbus.plugins.lds.network.NetworkError
import com.salesforce.nimbus.plugins.lds.network.NetworkErrorType
import com.salesforce.nimbus.plugins.lds.network.Request
import com.salesforce.nimbus.plugins.lds.network.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URISyntaxException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A decorating network adapter that short-circuits requests for static resources, using a [BinaryManager] instance to
 * resolve/cache the binary data. All other requests are forwarded to the delegate [targetNetworkAdapter] network
 * adapter for resolution.
 *
 * @property targetNetworkAdapter The target network adapter to forward requests to, if not a static resource.
 * @property binaryManager A [BinaryManager] reference used to resolve/cache static resource data.
 * @property baseUri A [URI] reference representing the base URI where static resource requests are routed through.
 * @property callbackContext A coroutine context under which response callback actions are placed into.
 */
internal class StaticResourceNetworkAdapter (
    private val targetNetworkAdapter: NetworkAdapter,
    private val binaryManager: BinaryManager,
    private val baseUri: URI,
    callbackContext: CoroutineContext,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NetworkAdapter {

    /**
     * A coroutine scope used to execute static resource retrieval requests and return the response/error callback.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(callbackContext + SupervisorJob())

    /**
     * A regular expression pattern that matches static resource path requests (e.g. starts with "/resource/1234.../").
     */
    private val staticResourcePathRegex by lazy {
        """^/resource/\d{13}/.+""".toRegex(RegexOption.IGNORE_CASE)
    }

    /**
     * A map storing intercepted static resource requests (identified by their token IDs mapped to their [Job]
     * reference). As [sendRequest] requests are fired, the responsible token ID returned in its wake allows tracking
     * job references against it, while cancellation [Job.cancel] calls allow ending the continuation of
     * callback response actions.
     */
    private val interceptedHandlers = ConcurrentHashMap<String, Job>()

    override fun cancelRequest(token: String) {
        // A token found in the map was issued by this adapter, so its job is cancelled; any other
        // token came from the target adapter and is forwarded there. Removing the entry keeps a
        // second cancel of the same token from reaching the target adapter.
        interceptedHandlers.remove(token)?.cancel(null) ?: targetNetworkAdapter.cancelRequest(token)
    }

    override fun sendRequest(
        request: Request,
        onResponse: (Response) -> Unit,
        onError: (NetworkError) -> Unit,
    ): String {
        // Only GET requests whose path matches the static resource pattern are intercepted; every
        // other method or path goes to the target adapter unchanged, including its token.
        if (request.method != HTTPMethod.GET || !staticResourcePathRegex.matches(request.path)) {
            return targetNetworkAdapter.sendRequest(request, onResponse, onError)
        }

        val token = UUID.randomUUID().toString()
        // The job is stored under the token before the token is returned, so a cancel that follows
        // right after this call still finds it. Entries are removed by cancelRequest or when the
        // job completes.
        val job = coroutineScope.launch {
            // Callbacks run on the callback context. A cancelled job never invokes either
            // callback, so the caller gets no response and no error.
            when (val result = executeRequest(request)) {
                is StaticResourceResult.Failure -> onError.invoke(result.error)
                is StaticResourceResult.Success -> onResponse.invoke(result.response)
            }
        }
        interceptedHandlers[token] = job
        job.invokeOnCompletion { interceptedHandlers.remove(token, job) }
        return token
    }

    /**
     * Executes a static resource [request], attempting to resolve/read the associated static resource binary data from
     * the provided [binaryManager].
     *
     * @param request A request object containing network request information that will be used to resolve the static
     * resource data.
     * @return A [StaticResourceResult] containing a formatted [Response] successful instance (if the resource was
     * found and read), or a [NetworkError] failure instance (if the data could not be located or read).
     */
    @VisibleForTesting
    internal suspend fun executeRequest(request: Request): StaticResourceResult = withContext(ioDispatcher) {

        // Note that the network request will be using an absolute path and needs to be joined with the "baseUri".
        val resolvedUri = try {
            // A request path starting with "/" replaces the whole path of the base URI and keeps
            // only its scheme and authority. ASCII form percent-encodes any non-ASCII characters
            // before the lookup.
            baseUri.resolve(URI(request.path)).toASCIIString()

        } catch (e: URISyntaxException) {
            // A malformed path is reported through the error callback instead of throwing out of
            // the coroutine.
            return@withContext StaticResourceResult.Failure(NetworkError(type = NetworkErrorType.UNSPECIFIED,
                message = "Invalid request path '${request.path}': ${e.message}"))
        }

        // Use the "binaryManager" to wait and resolve the binary resource data.
        try {
            // A null result means the manager had no data for this URI, which falls through to the
            // "could not locate" failure below.
            binaryManager.getBinary(resolvedUri)?.let { resourceResponse ->
                return@withContext resourceResponse.toResult()
            }

        } catch (e: IOException) {
            // Only IOException is turned into a failure; other exceptions, including cancellation,
            // propagate out of the coroutine.
            return@withContext StaticResourceResult.Failure(NetworkError(type = NetworkErrorType.UNSPECIFIED,
                message = "I/O error occurred reading network stream: ${e.message}"))
        }

        // Could not retrieve the binary data. Indicate the failure back to the caller so they can manage it.
        StaticResourceResult.Failure(NetworkError(type = NetworkErrorType.UNSPECIFIED,
            message = "Could not locate the static resource data."))
    }

    /**
     * Converts the [ResourceResponse] received from the active static resource response into a web-compatible
     * HTTP [Response] object.
     *
     * @return A [StaticResourceResult] wrapping a formatted [Response] instance based on the encapsulated resource
     * response data (e.g. binary stream), or a failure if the stream is not available.
     */
    private suspend fun ResourceResponse.toResult(): StaticResourceResult = use { resourceResponse ->

        // Attempt to read the stream data based on the encapsulated binary data. Resource stream must be available.
        val stream = resourceResponse.stream
            ?: return@use StaticResourceResult.Failure(NetworkError(type = NetworkErrorType.UNSPECIFIED,
                message = "Static resource was located, but data stream could not be read."))

        // Retrieve the MIME type to choose the stream reader that translates the binary stream data into the
        // expected string format (i.e. utf8/base64).
        val mimeType = resourceResponse.mimeType

        // Retrieve the totality of the binary data and convert the content to the appropriate string representation
        // depending on the type of data that is encapsulated (text is read as a string while other types are
        // BASE64 encoded). The read cooperates with coroutine cancellation.
        val (result, length) = if (mimeType.contains("text") || mimeType == "application/javascript" ||
            mimeType == "application/x-javascript") {
            // Text and JavaScript types are returned as plain strings. Any other type, including
            // JSON or images, falls to the base64 branch.
            readAsStringCancellable(stream, ioDispatcher)
        } else {
            readAsBase64StringCancellable(stream, ioDispatcher)
        }

        // Check for cancellation before building the response.
        coroutineContext.ensureActive()

        // Exit with the converted response data (assume all loaded resources are OK). Wrap as a success result.
        val responseHeaders = mapOf("Content-Type" to resourceResponse.mimeType,
            "Content-Length" to length.toString())
        // The status is always 200 once data is read. The Content-Length header comes from the
        // reader's reported length, not from the size of the returned string.
        return@use StaticResourceResult.Success(Response(status = HttpURLConnection.HTTP_OK,
            headers = responseHeaders,
            body = result))
    }

    /**
     * Encapsulates the result of a static resource data retrieval request, either returning a formatted [Response]
     * instance if the underlying data could be translated and exposed successfully, or a [NetworkError] instance
     * otherwise.
     */
    @VisibleForTesting
    internal sealed interface StaticResourceResult {
        /**
         * Value classes keep each result as a single wrapped field; the sealed interface makes the
         * when in sendRequest exhaustive.
         */
        @JvmInline
        value class Failure(val error: NetworkError): StaticResourceResult
        @JvmInline
        value class Success(val response: Response): StaticResourceResult
    }
}
