/*
 * Verifies certificate pinning. It builds one OkHttp CertificatePinner from every certificate's
 * domain pattern and SHA-256 hashes, then requests each domain over HTTPS concurrently in the
 * caller's scope. An SSLException for any domain returns the failure result. In every other case,
 * including other errors, the success result is returned. Both results are built lazily once and
 * reused on every run, and action() and action(level) read and write only the success result.
 */
package app.bridge

import androidx.annotation.VisibleForTesting
import app.logging5.logError
import app.security.results.PolicyResult2
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.model.Certificate
import com.salesforce.security.core.policies.rules.Policy
import java.io.IOException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.text.sha256Hashes
import app.text.toDomainPattern
import security.policy.GracetimeStore

class CertificatePinningPolicy(action: SeverityLevel = SeverityLevel.Error) : Policy {

    /**
     * Read only when the failure result is first built, so changing it afterwards does not alter
     * that cached result.
     */
    internal var severity: SeverityLevel = action
    /**
     * With an empty list no requests are made and execute returns success.
     */
    internal var certificates: List<Certificate> = ArrayList()

    private val lazyFailureResult =
        lazy { result(o_2.a(96), severity, passed = false) }

    // A passed check carries Info, as this version's passed policy results do.
    private val lazySuccessResult =
        lazy { result(o_2.a(97), SeverityLevel.Info, passed = true) }

    private fun result(message: String, action: SeverityLevel, passed: Boolean) =
        PolicyResult2(
            action = action,
            name = name(),
            title = name(),
            message = message,
            description = "",
            actual = "",
            expected = "",
            passed = passed
        )

    override fun name() = o_2.a(114)

    /**
     * Only the success result's action changes; the failure result keeps the severity captured
     * when it was built.
     */
    override fun action(severityLevel: SeverityLevel) {
        getSuccessResult().action = severityLevel
    }

    override fun action() = getSuccessResult().action

    private fun getSuccessResult() = lazySuccessResult.value

    private fun getFailureResult() = lazyFailureResult.value

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.setGraceTimeExpired(this, graceTime)
    }

    private suspend fun checkCertificates(coroutineScope: CoroutineScope): PolicyResult2 {
        // Each certificate adds one pin per hash under its domain pattern, and all pins go into a
        // single client shared by every request.
        val certificateBuilder = CertificatePinner.Builder()
        certificates.forEach { certificate ->
            val domain = certificate.toDomainPattern()
            val shas = certificate.sha256Hashes()
            shas.forEach { sha256 ->
                certificateBuilder.add(domain, sha256)
            }
        }

        val certificatePinner = certificateBuilder.build()
        val okDeferred = OkHttpClient.Builder().certificatePinner(certificatePinner).build()

        // Each check yields true when the pinned connection fails verification
        val deferredCompletions = certificates.map {
            coroutineScope.async {
                try {
                    val request = Request.Builder().url("https://${it.toDomainPattern()}").build()
                    executeWithRetry(okDeferred, request).close()
                    return@async false

                } catch (exception: SSLException) {
                    return@async true

                } catch (ex: Exception) {
                    logError("$ex\n${ex.stackTraceToString()}\n\n")
                    return@async false
                }
            }
        }

        deferredCompletions.awaitAll().forEach {
            if (it) return getFailureResult()
        }

        return getSuccessResult()
    }

    override suspend fun execute(coroutineScope: CoroutineScope): PolicyResult2 {
        return withContext(coroutineScope.coroutineContext) {
            return@withContext checkCertificates(coroutineScope)
        }
    }

    @VisibleForTesting
    fun sendRequest(httpClient: OkHttpClient, newRequest: Request): Response = httpClient.newCall(newRequest).execute()

    internal suspend fun executeWithRetry(httpClient: OkHttpClient, newRequest: Request): Response {
        // With maxRetries = 1 the loop runs attempts 0 and 1: two tries with a 5 second delay
        // between them and none after the last.
        val maxRetries = 1
        var lastException: IOException? = null

        for (attempt in 0..maxRetries) {
            try {
                val response = sendRequest(httpClient, newRequest)

                if (response.isSuccessful) {
                    return response
                } else {
                    logError(o_2.a(104) + response.message)
                    // The unsuccessful response is closed before the next attempt so its
                    // connection is released.
                    response.close()
                }
            } catch (e: IOException) {
                lastException = e
                logError(o_2.a(105) + e)
            }

            if (attempt < maxRetries) {
                logError(o_2.a(106) + lastException + o_2.a(107))
                delay(5000L)
            }
        }

        // When both attempts got non-2xx responses without an exception, lastException is null and
        // a new IOException is thrown instead.
        throw lastException ?: IOException(o_2.a(108))
    }

    fun setCertificates(certificates: List<Certificate>) {
        this.certificates = certificates
    }
}
