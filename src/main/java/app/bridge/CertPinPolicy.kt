/*
 * Verifies a host's TLS certificate against stored pins by sending one request through an OkHttp
 * client built with a CertificatePinner, then returns one of two cached results. Pins for three
 * hosts are seeded in init, and addPins can replace a host's list. setTag chooses which host
 * execute() checks. execute runs the blocking check in the caller's coroutine context. Network
 * errors count as a pass only when the device reports no network.
 */
package app.bridge

import app.network.NetworkMonitor2
import app.security.results.PolicyResult
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.ActivityLifecycleTracker
import com.salesforce.security.core.policies.rules.Policy
import security.policy.GracetimeStore
import security.policy.ManInMiddleResult
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request

class CertPinPolicy(private var severity: SeverityLevel = SeverityLevel.Error) : Policy {

    /**
     * Both results are built lazily once and then reused, so every check returns the same
     * instance, and action() changes the failure result's severity in place.
     */
    private val failureResult: PolicyResult by lazy { ManInMiddleResult(this, 1)() }
    private val successResult: PolicyResult by lazy { ManInMiddleResult(this, 0)() }
    /**
     * Each key is used both as the CertificatePinner host pattern and as the suffix of the request
     * URL.
     */
    private val pins: HashMap<String, List<String>> = HashMap()

    // host that execute() checks against its pins
    private var tag = o_2.a(274)

    init {
        pins[o_2.a(278)] = mutableListOf(
            o_2.a(276),
            o_2.a(277),
            o_2.a(275)
        )

        pins[o_2.a(282)] = mutableListOf(
            o_2.a(279),
            o_2.a(280),
            o_2.a(281)
        )

        // This entry is keyed by the tag's initial value, and a later setTag does not carry these
        // pins over to the new host.
        pins[tag] = mutableListOf(
            o_2.a(283),
            o_2.a(284),
            o_2.a(281)
        )
    }

    /**
     * Keeps the policy severity and the failure result's severity in step, while the success
     * result is left unchanged.
     */
    override fun action(policyAction: SeverityLevel) {
        severity = policyAction
        failureResult.action = policyAction // applies the associated severity to the failure result
    }

    override fun action(): SeverityLevel {
        return severity
    }

    override fun name(): String {
        return o_2.a(287)
    }

    private fun verifyPin(url: String): PolicyResult {
        // A new pinner and client are built on every call, so nothing is cached between checks.
        pins[url]?.let {
            val certificatePinner: CertificatePinner = CertificatePinner.Builder()
                .add(url, *it.toTypedArray())
                .build()

            val client: OkHttpClient = OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .build()

            val request: Request = Request.Builder()
                .url(o_2.a(285) + url)
                .build()

            try {
                // use closes the response. A status outside 200 to 299 counts as a failure even
                // when the pins matched.
                return if (client.newCall(request).execute().use { it.isSuccessful })
                    successResult
                else
                    failureResult
            } catch (e: SSLPeerUnverifiedException) {
                // Handle exception where pinning fails
                return failureResult
            } catch (e: Throwable) {
                // The availability query runs while holding the ActivityLifecycleTracker lock, so
                // it is serialized with other code that locks that object.
                val networkAvailable = synchronized(ActivityLifecycleTracker) {
                    NetworkMonitor2.isNetworkAvailable()
                }
                // Without a network the check cannot fail
                if (!networkAvailable) {
                    return successResult
                }
                // Other errors
                return failureResult
            }
        }
        // A host with no pin entry reaches this line, so an unknown tag always yields
        // failureResult.
        return failureResult
    }

    /**
     * Only pins containing one of two marker substrings are kept. If none qualify, any existing
     * entry stays untouched. Otherwise the entry is replaced, not merged.
     */
    fun addPins(serverUrl: String, vararg pins: String) {
        val list = pins.filter { pin -> pin.contains(o_2.a(290)) || pin.contains(o_2.a(291)) }
        if (list.isNotEmpty()) {
            this.pins[serverUrl] = list.toMutableList()
        }
    }

    fun setTag(host: String) {
        tag = host
    }

    /**
     * The OkHttp call is synchronous, so the thread behind this context is blocked for the whole
     * request.
     */
    override suspend fun execute(scope: CoroutineScope): PolicyResult = withContext(scope.coroutineContext) {
        verifyPin(tag)
    }

    override fun graceTimeExpires(time: Long) {
        GracetimeStore.applyGracetime(this, time)
    }
}
