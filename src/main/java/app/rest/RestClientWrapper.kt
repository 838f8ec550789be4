/*
 * Adapts an SDK RestClient to the abstraction RestClient interface. Either constructor fixes the
 * wrapped client and a ClientInfoSnapshot for the instance's life. Every accessor and send method
 * then forwards to the wrapped client, and each returns null when that client is null. Requests
 * arrive as abstraction RestRequests and pass through unwrapRequest before being handed on, while
 * responses and async callbacks are wrapped in adapter types on the way back out.
 */
package app.rest

import app.auth.webview.SdkHttpAccess
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestResponse
import com.salesforce.msdkabstraction.interfaces.AsyncRequestCallback
import com.salesforce.msdkabstraction.interfaces.RestClient
import com.salesforce.msdkabstraction.interfaces.RestRequest
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

open class RestClientWrapper : RestClient {

    @JvmField
    val restClient: com.salesforce.androidsdk.rest.RestClient?

    @JvmField
    val clientInfo: ClientInfoSnapshot?

    /** The forms Kotlin callers read. */
    val okHttpClient: OkHttpClient? @JvmName("okHttpClient") get() = getOkHttpClient()
    val authToken: String? @JvmName("authToken") get() = getAuthToken()
    val okHttpClientBuilder: OkHttpClient.Builder? @JvmName("okHttpClientBuilder") get() = getOkHttpClientBuilder()

    /**
     * Builds a fresh SDK client from the snapshot's SDK client info, the token, the accessor's
     * HTTP access and the provider, and keeps the snapshot as clientInfo.
     */
    constructor(
        clientInfo: ClientInfoSnapshot,
        authToken: String?,
        httpAccessor: SdkHttpAccess,
        provider: ClientManager.AccMgrAuthTokenProvider?
    ) {
        this.restClient = com.salesforce.androidsdk.rest.RestClient(
            clientInfo.sdkClientInfo,
            authToken,
            httpAccessor.access,
            provider
        )
        this.clientInfo = clientInfo
    }

    constructor(
        restClient: com.salesforce.androidsdk.rest.RestClient?

    ) {
        this.restClient = restClient
        // Client info is taken from the SDK client's OAuth refresh interceptor
        this.clientInfo = restClient?.let {
            // Copies the 23 values of restClient.b.c positionally into a snapshot, so the argument
            // order, with w ahead of p, must match the ClientInfoSnapshot constructor. A null
            // restClient or a null restClient.b.c leaves clientInfo null.
            restClient.b.c?.let { clientInfo ->
                ClientInfoSnapshot(
                    clientInfo.a,
                    clientInfo.b,
                    clientInfo.c,
                    clientInfo.d,
                    clientInfo.e,
                    clientInfo.f,
                    clientInfo.g,
                    clientInfo.h,
                    clientInfo.i,
                    clientInfo.j,
                    clientInfo.k,
                    clientInfo.l,
                    clientInfo.m,
                    clientInfo.n,
                    clientInfo.o,
                    clientInfo.w,
                    clientInfo.p,
                    clientInfo.q,
                    clientInfo.r,
                    clientInfo.s,
                    clientInfo.t,
                    clientInfo.u,
                    clientInfo.v
                )
            }
        }
    }

    override fun getRestClient(): com.salesforce.androidsdk.rest.RestClient? = restClient

    override fun getClientInfo(): ClientInfoSnapshot? = clientInfo

    override fun getJSONCredentials(): JSONObject? {
        return restClient?.d()
    }

    override fun getAuthToken(): String? {
        return restClient?.c()
    }

    /**
     * Both steps are null-safe, so null also results when restClient.b or restClient.b.a is null.
     */
    override fun getRefreshToken(): String? {
        return restClient?.b?.a?.refreshToken
    }

    override fun getOAuthRefreshInterceptor(): com.salesforce.androidsdk.rest.RestClient.OAuthRefreshInterceptor? {
        return restClient?.b
    }

    override fun getOkHttpClient(): OkHttpClient? {
        return restClient?.d
    }


    override fun getOkHttpClientBuilder(): OkHttpClient.Builder? {
        return restClient?.c
    }


    override fun setOkHttpClient(okHttpClient: OkHttpClient) {
        restClient?.g(okHttpClient)
    }


    override fun sendAsync(
        restRequest: RestRequest,
        callback: com.salesforce.androidsdk.rest.RestClient.AsyncRequestCallback
    ): Call? {
        return restClient?.let {
            restClient.e(
                callback, unwrapRequest(restRequest)
            )
        }

    }

    /**
     * Abstraction callbacks are wrapped in AsyncCallbackAdapter so the SDK client can invoke them.
     */
    override fun sendAsync(
        restRequest: RestRequest,
        callback: AsyncRequestCallback
    ): Call? {
        return restClient?.let {
            val unwrappedRequest = unwrapRequest(restRequest)
            val wrappedCallback = AsyncCallbackAdapter(callback)
            restClient.e(wrappedCallback, unwrappedRequest)
        }
    }

    override fun sendSync(restRequest: RestRequest): RestResponseAdapter? {

        return restClient?.let {
            RestResponseAdapter(
                restClient.f(unwrapRequest(restRequest))
            )
        }

    }

    /**
     * Sends through a one-off client so the extra network interceptors apply to this call only.
     */
    override fun sendSync(
        restRequest: RestRequest,
        vararg interceptors: Interceptor
    ): RestResponseAdapter? {
        return restClient?.let {
            val request = unwrapRequest(restRequest)
            val mappedInterceptors = interceptors.copyOf()
            val okRequest = restClient.a(request)
            // newBuilder starts from the shared client's configuration, so adding interceptors to
            // the copy leaves the client returned by getOkHttpClient unchanged for other calls.
            val okBuilder = restClient.d.newBuilder()
            for (interceptor in mappedInterceptors)
                okBuilder.addNetworkInterceptor(interceptor)
            // Executes synchronously on the calling thread, then wraps the OkHttp response first
            // as an SDK RestResponse and then as a RestResponseAdapter.
            RestResponseAdapter(RestResponse(okBuilder.build().newCall(okRequest).execute()))
        }
    }

    override fun buildRequest(restRequest: RestRequest): Request? {
        return restClient?.let {
            return restClient.a(unwrapRequest(restRequest))
        }
    }

    companion object {
        /**
         * Only RestRequestWrapper instances can be unwrapped. Any other implementation of the
         * interface yields null, and that null is passed on to the wrapped client.
         */
        fun unwrapRequest(restRequest: RestRequest): com.salesforce.androidsdk.rest.RestRequest? {
            return (restRequest as? RestRequestWrapper)?.restRequest
        }
    }

}
