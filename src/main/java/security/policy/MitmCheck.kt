/*
 * Pairs a pinning policy with a coroutine scope so check runs the policy's execute in that scope.
 */
package security.policy

import app.bridge.CertificatePinningPolicy
import app.security.results.PolicyResult2
import kotlinx.coroutines.CoroutineScope

class MitmCheck(
    private val certificate: CertificatePinningPolicy,
    private val coroutineScope: CoroutineScope
) {

    suspend fun check(): PolicyResult2? {
        return certificate.execute(coroutineScope)
    }
}
