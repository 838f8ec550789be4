/*
 * Wraps a LogEmailPolicy so that invoking it returns that policy's status.
 */
package security.policy

import app.security.results.PolicyResult2

private class FallbackResultCheck(private val policy: LogEmailPolicy) {
    suspend operator fun invoke(): PolicyResult2 {
        return policy.status
    }
}
