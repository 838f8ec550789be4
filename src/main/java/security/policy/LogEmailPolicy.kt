/*
 * Supplies an always-passing, informational result for the e-mail logging setting; execute just
 * hands back one cached result.
 */
package security.policy

import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.security.results.PolicyResult2
import app.text.SecurityUtils

/**
 * Policy for e-mail logging; it always reports a passed result.
 * */
class LogEmailPolicy : Policy {

    override fun name() = "mobile.security.log_email"

    override fun action(): SeverityLevel = SeverityLevel.Info

    override fun action(policyAction: SeverityLevel) {}

    /**
     * Built on first access and then shared, so every execute returns the same instance. The
     * property is public, so callers can read it without running execute.
     */
    val status by lazy {
        PolicyResult2(
                name = "mobile.security.log_email",
                title = SecurityUtils.getAppString(R.string.app_security_settings_list_log_email_title),
                summary = SecurityUtils.getAppString(R.string.app_security_settings_list_log_email_help),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = SeverityLevel.Info)
    }

    /**
     * Switches into the scope's context only to return the cached result; nothing is checked.
     */
    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = withContext(scope.coroutineContext) {
        status
    }
}
