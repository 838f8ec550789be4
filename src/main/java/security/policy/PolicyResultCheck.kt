/*
 * Wraps a UriSchemePolicy so that invoking it returns the value held in that policy's details.
 */
package security.policy

import app.security.results.PolicyResult2

private class PolicyResultCheck(private val policy: UriSchemePolicy) {
    suspend operator fun invoke(): PolicyResult2 {
        return policy.details.value
    }
}
