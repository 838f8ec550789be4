/*
 * Reports on URI-scheme hijacking for one of two variants: 0 names the browser rule and any other
 * value the phone-call rule. The browser variant always returns its cached passing result. The
 * phone variant fails at Warn only when the scheme is exactly tel and passes otherwise. The cached
 * result is chosen per instance by variant and reports Info, which is also what action returns.
 */
package security.policy

import app.security.results.PolicyResult2
import app.text.SecurityUtils
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UriSchemePolicy(
    val scheme: String,
    private val variant: Int
) : Policy {

    override fun name(): String = when (variant) {
        0 -> "mobile.security.browser_uri_scheme"
        else -> "mobile.security.phonecall_uri_scheme"
    }

    /**
     * Variant 0 skips checkUriScheme entirely, so its scheme value has no effect on the outcome.
     */
    override suspend fun execute(coroutineScope: CoroutineScope): PolicyResult2 = when (variant) {
        0 -> withContext(coroutineScope.coroutineContext) { details.value }
        else -> withContext(coroutineScope.coroutineContext) { checkUriScheme() }
    }

    override fun action(): SeverityLevel {
        return details.value.action
    }


    override fun action(policyAction: SeverityLevel) {
        // No op
    }

    /**
     * Chosen at construction from variant; the name() call inside the lazy block runs later, on
     * the first read of value.
     */
    val details = when (variant) {
        1 -> lazy {
            PolicyResult2(
                name = name(),
                title = SecurityUtils.getAppString(R.string.phone_call_hijacking_idle),
                message = SecurityUtils.getAppString(R.string.phone_call_hijacking_idle_message),
                description = "",
                actual = "true",
                expected = "true",
                passed = true,
                action = SeverityLevel.Info,
            )
        }

        else -> lazy {
            PolicyResult2(
                name = name(),
                title = SecurityUtils.getAppString(R.string.browser_hijacking_idle),
                message = SecurityUtils.getAppString(R.string.browser_hijacking_idle_message),
                description = "",
                actual = "true",
                expected = "true",
                passed = true,
                action = SeverityLevel.Info,
            )
        }
    }

    fun checkUriScheme(): PolicyResult2 {

        return when {
            // The match is exact and case-sensitive: "TEL" or "tel:" does not equal "tel", so
            // either one returns the passing result.
            scheme != "tel" -> details.value

            else -> PolicyResult2(
                name = name(),
                title = SecurityUtils.getAppString(R.string.phone_call_hijacking),
                message = SecurityUtils.getAppString(R.string.phone_call_hijacking_message),
                description = "",
                passed = false,
                actual = "false",
                expected = "true",
                action = SeverityLevel.Warn,
            )
        }
    }

    override fun graceTimeExpires(graceTimeExpires: Long) {
        GracetimeStore.onGraceExpired(this, graceTimeExpires)
    }
}
