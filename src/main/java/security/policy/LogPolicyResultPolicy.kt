/*
 * Supplies an always-passing result for the policy-result logging setting, cached on first use and
 * returned by every execute call.
 */
package security.policy

import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.security.results.PolicyResult2
import app.text.SecurityUtils

/**
 * Policy for logging policy results; it always reports a passed result.
 * */
class LogPolicyResultPolicy : Policy {

    override fun name() = "mobile.security.log_policy_result"

    override fun action(): SeverityLevel = SeverityLevel.Info

    override fun action(policyAction: SeverityLevel) {}

    private val status by lazy {
        // Name and severity come from name() and action() rather than literals. Editing those
        // methods therefore changes the result, but only if done before the first execute builds
        // and caches it.
        PolicyResult2(
                name = name(),
                title = SecurityUtils.getAppString(R.string.app_security_settings_list_log_policy_result_title),
                summary = SecurityUtils.getAppString(R.string.app_security_settings_list_log_policy_result_help),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = action())
    }


    /**
     * Returns the cached status in the scope's context; no condition is evaluated.
     */
    override suspend fun execute(scope: CoroutineScope): PolicyResult2 {
        return withContext(scope.coroutineContext) {
            status
        }
    }
}
