/*
 * Bridges the LDS network interface to the app's REST client. Each request is converted into a
 * RestRequestWrapper with a method, a body, an absolute URL and an extra header. It is then sent
 * from a coroutine launched at a priority taken from the request. The returned token keys both the
 * OkHttp call and the coroutine job, so cancelRequest can stop either one later.
 */
package app.lds2

import androidx.camera.camera2.internal.c1_2
import app.encoding2.ToStringHelper
import app.rest.HttpMethod
import app.rest.RestClientWrapper
import app.rest.RestRequestWrapper
import app.utils.StringUtils
import com.salesforce.nimbus.plugins.lds.network.HTTPMethod
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapter
import com.salesforce.nimbus.plugins.lds.network.NetworkError
import com.salesforce.nimbus.plugins.lds.network.Request
import com.salesforce.nimbus.plugins.lds.network.Response
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestPriority
import com.salesforce.prioritycoroutine.PriorityJobManager
import com.salesforce.prioritycoroutine.PriorityLevel
import com.salesforce.prioritycoroutine.launch
import dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.suspendCoroutine

class HttpNetworkAdapter constructor(private val client: RestClientWrapper, private val baseUrl: String?) : NetworkAdapter {
    /**
     * Both maps are keyed by the token that sendRequest returns; entries are added there and
     * removed in cancelRequest.
     */
    val activeCalls = ConcurrentHashMap<String, Call>()

    val activeJobs = ConcurrentHashMap<String, Job>()

    /**
     * Jobs launched here carry the priority level chosen in sendRequest.
     */
    private val scope = CoroutineScope(dispatcher.plus(PriorityJobManager(64)))

    companion object {
        private val dispatcher = DispatcherHolder.defaultHolder
    }

    override fun cancelRequest(token: String) {
        // Removing before cancelling makes a repeated or unknown token a no-op.
        val call = activeCalls.remove(token)
        if (call != null) {
            call.cancel()
        }
        val job = activeJobs.remove(token)
        if (job != null) {
            job.cancel(CancellationException("manual cancel"))
        }
    }

    override fun sendRequest(request: Request, onResponse: (Response) -> Unit, onError: (NetworkError) -> Unit): String {
        val method = when (request.method) {
            HTTPMethod.GET -> HttpMethod.GET
            HTTPMethod.PATCH -> HttpMethod.PATCH
            HTTPMethod.DELETE -> HttpMethod.DELETE
            HTTPMethod.POST -> HttpMethod.POST
            HTTPMethod.PUT -> HttpMethod.PUT
        }

        val multipartFormFields = request.multipartFormFields
        val body = request.body
        var requestBody: RequestBody? = null

        // Multipart fields take precedence over a plain body. A field with text uses it even if a
        // stream is also set, and a field with neither is skipped.
        if (multipartFormFields != null) {
            val builder = MultipartBody.Builder()

            builder.setType(MultipartBody.FORM)

            for (field in multipartFormFields) {
                if (field.textValue != null) {
                    val name = field.name

                    val textValue = field.textValue!!

                    builder.addFormDataPart(name, textValue)
                } else if (field.stream != null) {
                    val stream = field.stream!!

                    val streamBody = InputStreamRequestBody(stream)

                    builder.addFormDataPart(field.name, field.fileName, streamBody)
                }
            }

            requestBody = builder.build()
        } else if (body != null) {
            requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } else if (method == HttpMethod.POST) {
            requestBody = "".toRequestBody()
        }

        var url = request.getUrl()

        // Relative paths are resolved against the base URL when one is set.
        if (url.startsWith("/")) {
            // With no base URL, a path with a leading slash is passed through unchanged.
            if (baseUrl != null) {
                url = StringUtils.combineUrl(baseUrl, url)
            }
        }

        // The map is copied so the added header does not alter the request's own map, and any
        // existing value for that header is overwritten.
        val headers = request.headers.toMutableMap()

        headers.put("X-Chatter-Entity-Encoding", "false")

        val restRequest = RestRequestWrapper(method, url, requestBody, headers)

        val token = ToStringHelper.newToken("toString(...)")

        // Priorities other than High and Background map to NORMAL.
        val priorityLevel = when (request.priority) {
            AdapterRequestPriority.High -> PriorityLevel.HIGH
            AdapterRequestPriority.Background -> PriorityLevel.LOW
            else -> PriorityLevel.NORMAL
        }

        val job = scope.launch(priority = priorityLevel) {
            // Suspends until the callback resumes the continuation.
            suspendCoroutine<Unit> { continuation ->
                val callback = c1_2(this@HttpNetworkAdapter, token, continuation, onError, onResponse, request, 3)
                val call = client.sendAsync(restRequest, callback)
                activeCalls.put(token, call!!)
            }
        }
        // The token is returned without waiting for the call to complete.
        activeJobs.put(token, job)
        return token
    }
}
