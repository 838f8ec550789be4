/*
 * Supplies an always-passing, informational result for the text message logging setting; execute
 * returns one cached result.
 */
package security.policy

import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.security.results.PolicyResult2
import app.text.SecurityUtils

/**
 * Policy for text message logging; it always reports a passed result.
 */
class LogTextMessagePolicy : Policy {

    override fun name() = "mobile.security.log_textmessage"

    override fun action(): SeverityLevel = SeverityLevel.Info

    override fun action(policyAction: SeverityLevel) {}

    /**
     * Evaluated once, on the first execute, so the title and help strings are read then and never
     * refreshed; later calls get the same object.
     */
    private val status by lazy {
        PolicyResult2(
                name = "mobile.security.log_textmessage",
                title = SecurityUtils.getAppString(R.string.app_security_settings_list_log_textmessage_title),
                summary = SecurityUtils.getAppString(R.string.app_security_settings_list_log_textmessage_help),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = SeverityLevel.Info)

    }

    /**
     * Performs no check; it only switches to the scope's context to return the cached result.
     */
    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = withContext(scope.coroutineContext) {
        status
    }
}
