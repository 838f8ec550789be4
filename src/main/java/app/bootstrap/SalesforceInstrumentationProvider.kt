/*
 * Supplies an observability instrumentation provider with app and device details and HTTP
 * transport, all drawn from the SelbeDexAbstractSDKManager singleton. Device attributes and the
 * current user's hosts are read once in the companion object, so later account changes are not
 * reflected. sendRequest uses the authenticated client for hosts that end in a listed domain
 * suffix or match a user host, and the unauthenticated client otherwise. It then bridges OkHttp's
 * asynchronous callback into a suspending call. Both clients and the instance server are built
 * lazily on first use and reused afterwards.
 */
package app.bootstrap

import android.content.Context

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.devsupport.InstrumentationProvider
import com.salesforce.lmr.observability.interfaces.AppPayload
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import com.salesforce.lsdkservice.BootstrapHelper

import app.userauth.UserProviderImpl

import java.io.IOException
import java.net.URI
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

open class SalesforceInstrumentationProvider : InstrumentationProvider {

    companion object {
        /**
         * This is null when the SDK manager instance is missing, and the app version, device id
         * and model getters then return empty strings.
         */
        private val deviceAttributes = SelbeDexAbstractSDKManager.instance?.getDeviceAppAttributes(UserProviderImpl().getCurrentUserAccount(true))

        private val salesforceDomains = setOf(
            ".documentforce.com",
            ".force.com",
            ".forceusercontent.com",
            ".force-user-content.com",
            ".lightning.com",
            ".salesforce.com",
            ".salesforceliveagent.com",
            ".salesforce-communities.com",
            ".salesforce-experience.com",
            ".salesforce-hub.com",
            ".salesforce-scrt.com",
            ".salesforce-sites.com",
            ".site.com",
            ".sfdcopens.com",
            ".trailhead.com",
            ".visualforce.com",
        )

        // Hosts of the current user's account URLs.
        private val userHosts = SelbeDexAbstractSDKManager.instance
            ?.userAccountManager
            ?.cachedCurrentUser
            .let { user ->
                when (user) {
                    // Without a cached user the set is empty. Otherwise null fields, URLs without
                    // a host and blank hosts are left out, and duplicate hosts collapse into one
                    // entry.
                    null -> emptySet()
                    else -> listOf(
                        user.k,
                        user.e,
                        user.t,
                        user.r,
                        user.v,
                        user.k,
                    )
                        .mapNotNull { it?.let { URI(it).host }?.takeIf { it.isNotBlank() } }
                        .toSet()
                }
            }
    }

    override val appExperience: String get() = "OfflineApp"

    override val appName: String get() = "lightningmobileruntime/app"

    override val appVersion: String get() = deviceAttributes?.appVersion ?: ""

    override var appPayload: AppPayload? = null

    /**
     * Throws NullPointerException if the SDK manager instance or its app context is null.
     */
    override val context: Context
        get() = SelbeDexAbstractSDKManager.instance?.appContext!!

    override val deviceId: String get() = deviceAttributes?.deviceId ?: ""

    override val deviceModel: String get() = deviceAttributes?.deviceModel ?: ""

    override val sdkVersion: String get() = "254.2.0"

    /**
     * Redirects are disabled for authenticated calls, and both clients allow 300 seconds to
     * connect and 300 to read. The value is null when no rest client is available.
     */
    private val authenticatedHttpClient = lazy {
        SelbeDexAbstractSDKManager.instance
            ?.salesforceClientManager
            ?.peekRestClient()
            ?.okHttpClientBuilder
            ?.followRedirects(false)
            ?.connectTimeout(300, TimeUnit.SECONDS)
            ?.readTimeout(300, TimeUnit.SECONDS)
            ?.build()
    }

    private val unauthenticatedHttpClient = lazy {
        SelbeDexAbstractSDKManager.instance
            ?.salesforceClientManager
            ?.peekUnauthenticatedRestClient()
            ?.okHttpClientBuilder
            ?.connectTimeout(300, TimeUnit.SECONDS)
            ?.readTimeout(300, TimeUnit.SECONDS)
            ?.build()
    }

    /**
     * The value is read once, so baseUrl keeps returning the first result, which is an empty
     * string if no instance server was available then.
     */
    private val instanceServer = lazy {
        SelbeDexAbstractSDKManager.instance
            ?.userAccountManager
            ?.instanceServer
            ?: ""
    }

    override val baseUrl: String get() = instanceServer.value

    override fun connectionType(): String = ""

    override suspend fun sendRequest(request: Request, context: InstrumentationContext?): Response {
        val host = request.url.host
        val client = when {
            // The match is by suffix: host "na1.salesforce.com" ends with ".salesforce.com" and
            // takes the authenticated client. The bare host "salesforce.com" does not match and
            // falls through to the user host check.
            salesforceDomains.any { host.endsWith(it) } -> authenticatedHttpClient.value
            else -> when {
                !userHosts.contains(host) -> unauthenticatedHttpClient.value
                else -> authenticatedHttpClient.value
            }
        }
        val call = client?.newCall(request) ?: throw IOException("No HTTP client available")
        // The coroutine resumes only from the OkHttp callback; if no client was built, an
        // IOException is thrown before suspending.
        return suspendCoroutine { cont ->
            call?.enqueue(object : Callback {
                // Transport failures resume the caller with the IOException. An HTTP error status
                // still arrives through onResponse as a normal Response.
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    cont.resume(response)
                }
            })
        }
    }

    /**
     * Throws if the SDK manager or its key-value store for the name is null; otherwise
     * BootstrapHelper adapts the store into an ObservabilityStore.
     */
    override fun storeByName(name: String): ObservabilityStore = BootstrapHelper.asObservabilityStore(
        SelbeDexAbstractSDKManager.instance
            ?.getKeyValueStore(name)!!,
    )
}
