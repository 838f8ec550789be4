/*
 * Supplies an always-passing, informational result for the screenshot setting; execute returns one
 * cached result and checks nothing.
 */
package security.policy

import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.security.results.PolicyResult2
import app.text.SecurityUtils

class ScreenshotPolicy : Policy {
    override fun name() = "mobile.security.screenshot"

    override fun action(): SeverityLevel = SeverityLevel.Info

    override fun action(policyAction: SeverityLevel) {}

    /**
     * Built lazily on the first execute and reused by every later call, so its strings are
     * resolved only once.
     */
    private val status by lazy {
        PolicyResult2(
            name = "mobile.security.screenshot",
            title = SecurityUtils.getAppString(R.string.app_security_settings_list_tapjacked_title),
            summary = SecurityUtils.getAppString(R.string.app_security_settings_list_tapjacked_help),
            errorMessage = "",
            passed = true,
            visible = "true",
            enable = "true",
            severityLevel = SeverityLevel.Info
        )
    }

    /**
     * Switches into the scope's context and returns the cached result.
     */
    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = withContext(scope.coroutineContext) {
        status
    }
}
