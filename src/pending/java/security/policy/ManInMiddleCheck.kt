/*
 * Invoking it asks the CertPinPolicy to verify the pin for the policy's own tag, and returns that
 * result.
 */
package security.policy

import app.bridge.CertPinPolicy
import app.security.results.PolicyResult2

private class ManInMiddleCheck(
    private val checker: CertPinPolicy,
) {
    suspend operator fun invoke(): PolicyResult2 = checker.verifyPinOf(checker.getTag())
}
