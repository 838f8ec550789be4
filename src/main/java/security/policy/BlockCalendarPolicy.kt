/*
 * Implements the block_calendar rule as a fixed outcome: execution never inspects the device and
 * always yields one cached passing result at Info severity, built on first use from app strings.
 * Severity is fixed at Info, so attempts to set it are ignored.
 */
package security.policy

import app.security.results.PolicyResult2
import app.text.SecurityUtils
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BlockCalendarPolicy : Policy {

    override fun name(): String = "mobile.security.block_calendar"

    /**
     * Built once per instance on the first read of value, so the string lookups happen then rather
     * than at construction.
     */
    val details = lazy {
        PolicyResult2(
            name = "mobile.security.block_calendar",
            title = SecurityUtils.getAppString(R.string.block_calendar),
            message = SecurityUtils.getAppString(R.string.block_calendar_message),
            description = "",
            passed = true,
            actual = "true",
            expected = "true",
            action = SeverityLevel.Info,
        )
    }

    override fun action(): SeverityLevel {
        return SeverityLevel.Info
    }

    override fun action(policyAction: SeverityLevel) {
        // No-op
    }

    override fun graceTimeExpires(graceTimeExpires: Long) {
        // Hands this policy and the expiry value to the shared grace-time store.
        GracetimeStore.onGraceExpired(this, graceTimeExpires)
    }

    override suspend fun execute(coroutineScope: CoroutineScope): PolicyResult2 =
        withContext(coroutineScope.coroutineContext) {
            executeCalendarCheck()
        }

    private fun executeCalendarCheck(): PolicyResult2 {
        return details.value
    }
}
