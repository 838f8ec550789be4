package security.policy

import app.bridge.CertificatePinningPolicy
import app.logging5.logError
import app.network.NetworkMonitor2
import com.salesforce.security.core.app.ActivityLifecycleTracker
import com.salesforce.security.core.model.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * requests the certificate's domain over https and returns true if the response is successful.
 * a peer verification failure fails the check; any other error passes only when the network
 * is unavailable.
 */
class MitmRequestCheck(
    private val certificate: Certificate,
    private val certificateCheck: CertificatePinningPolicy,
    private val sslClient: OkHttpClient
) {

    /**
     * Always uses https with only the certificate's domain as host, so the path is the root.
     */
    suspend fun check(): Boolean {
        return try {

            val httpUrl = Request.Builder()
                .url("https://${certificate.domain}")
                .build()

            val response = certificateCheck.executeWithRetry(sslClient, httpUrl)

            response.isSuccessful
        } catch (throwable: SSLPeerUnverifiedException) {
            logError("Mitm attack detected")
            false
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            logError("Mitm request error $throwable")
            // Returns true when no network is available, so offline errors do not count as
            // failures, while errors with a network fail the check.
            synchronized(ActivityLifecycleTracker) {
                !NetworkMonitor2.isNetworkAvailable()
            }
        }
    }
}
