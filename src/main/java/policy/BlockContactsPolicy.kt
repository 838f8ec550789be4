/*
 * Policy that reports a fixed, passed, informational result without checking the device. execute
 * hands back the lazily built result, and the severity cannot be changed.
 */
package policy

import app.security.results.PolicyResult2
import app.text.SecurityUtils
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.R
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import security.policy.GracetimeStore

/**
 * Informational policy that always reports the same passed result, as the calendar one does;
 * nothing on the device is inspected.
 */
class BlockContactsPolicy : Policy {

    override fun name(): String = "mobile.security.block_contacts"

    /**
     * Built once, on first access; the two app strings are looked up at that point, and every
     * later read returns the same instance.
     */
    val details = lazy {
        PolicyResult2(
            name = "mobile.security.block_contacts",
            title = SecurityUtils.getAppString(R.string.block_contacts),
            message = SecurityUtils.getAppString(R.string.block_contacts_message),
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

    /**
     * Ignores the requested severity, so action() keeps returning Info.
     */
    override fun action(policyAction: SeverityLevel) {
        // No-op
    }

    override fun graceTimeExpires(graceTimeExpires: Long) {
        GracetimeStore.onGraceExpired(this, graceTimeExpires)
    }

    /**
     * Switches to the given scope's context only to read details; no other work is done.
     */
    override suspend fun execute(coroutineScope: CoroutineScope): PolicyResult2 =
        withContext(coroutineScope.coroutineContext) {
            details.value
        }
}
