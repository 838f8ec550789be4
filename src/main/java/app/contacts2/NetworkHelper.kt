/*
 * Holds a connectivity check and two GET helpers over the platform network service. performGet
 * sends the request and passes the response to a SwitchingLambda built around the caller's
 * completion. fetchGet suspends the coroutine and passes the continuation to a SwitchingLambda, so
 * that coroutine only resumes if that callback resumes it.
 */
package app.contacts2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.http.NetworkResponse
import app.ui.components2.SwitchingLambda
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlin.coroutines.suspendCoroutine

object NetworkHelper {

    /**
     * Returns true if network connection is available and connected
     */
    fun isNetworkConnected(context: Application) : Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connMgr.activeNetworkInfo
        // A null active network counts as not connected.
        return activeNetwork?.isConnected ?: false
    }

    /**
     * Performs a GET request for the given endpoint.
     */
    fun performGet(api: PlatformAPI, endpoint: String, completion: Function2<*, *, *>) {
        // The endpoint is used as given, so any query must already be encoded, as
        // loadCompactLayout does with URLEncoder.
        val networkRequest = NetworkRequest2(HttpMethod.GET, endpoint)
        // With no network service, no request is sent and the completion is never called.
        api.network?.let { network ->
            network.perform(networkRequest, SwitchingLambda(api, endpoint, completion) as (NetworkResponse?, Throwable?) -> Unit)
        }
    }

    /**
     * Wraps the callback based GET request in a coroutine
     */
    suspend fun fetchGet(platformAPI: PlatformAPI, path: String): ByteArray? = suspendCoroutine {networkContinuation ->
        val networkRequest = NetworkRequest2(HttpMethod.GET, path)
        // With no network service, nothing is performed here and the continuation is never
        // resumed, so the caller stays suspended.
        platformAPI.network?.let { network ->
            network.perform(networkRequest, SwitchingLambda(6, path, platformAPI, networkContinuation) as (NetworkResponse?, Throwable?) -> Unit)
        }
    }
}
