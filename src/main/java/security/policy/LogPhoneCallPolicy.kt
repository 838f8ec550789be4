/*
 * Supplies an always-passing, informational result for the phone call logging setting, built once
 * and returned by every execute call.
 */
package security.policy

import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.security.results.PolicyResult2
import app.text.SecurityUtils

/**
 * Policy for phone call logging; it always reports a passed result.
 */
class LogPhoneCallPolicy : Policy {

    override fun name() = "mobile.security.log_phonecall"

    override fun action(): SeverityLevel = SeverityLevel.Info

    override fun action(policyAction: SeverityLevel) {}

    /**
     * Created lazily on the first execute, so the string lookups happen then rather than at
     * construction, and the same instance is reused afterwards.
     */
    private val status by lazy {
        PolicyResult2(
                name = "mobile.security.log_phonecall",
                title = SecurityUtils.getAppString(R.string.app_security_settings_list_log_phonecall_title),
                summary = SecurityUtils.getAppString(R.string.app_security_settings_list_log_phonecall_help),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = SeverityLevel.Info)
    }

    /**
     * Runs in the given scope's context and returns the cached result without checking anything.
     */
    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = withContext(scope.coroutineContext) {
        status
    }
}
