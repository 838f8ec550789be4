/*
 * Reports a fixed signed-API error: execute always returns the same failing result at Critical
 * severity, and action reports that same severity. Attempts to change the severity are ignored.
 */
package security.policy

import app.security.results.PolicyResult2
import app.text.SecurityUtils
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SignedApiErrorPolicy : Policy {

    override fun name(): String = "mobile.security.signed_api_error"

    companion object {

        /**
         * Kept in the companion object, so one result is built on first use and shared by every
         * instance in the process.
         */
        val details = lazy {
            PolicyResult2(
                name = "mobile.security.signed_api_error",
                title = SecurityUtils.getAppString(R.string.signature_api_error),
                message = SecurityUtils.getAppString(R.string.signature_api_error_message),
                description = "",
                passed = false,
                actual = "false",
                expected = "true",
                action = SeverityLevel.Critical,
            )
        }
    }


    override fun action(): SeverityLevel {
        // Reading action forces the lazy result to be built, which loads its strings.
        return details.value.action
    }

    override fun action(policyAction: SeverityLevel) {
        // No op
    }

    override fun graceTimeExpires(graceTimeExpires: Long) {
        GracetimeStore.onGraceExpired(this, graceTimeExpires)
    }

    override suspend fun execute(coroutineScope: CoroutineScope): PolicyResult2 =
        withContext(coroutineScope.coroutineContext) {
            details.value
        }
}
