/*
 * Serves two rules from one class, chosen by which constructor ran. An Application source gives
 * the device-passcode rule and a String source gives the minimum-security-patch rule. The runtime
 * type of source then drives name and execute, and each constructor wires the matching details
 * builder into both lazy results. PasscodeStateCheck depends on this pairing, because it casts
 * source to Application.
 */
package security.policy

import android.app.Application
import app.security.results.PolicyResult
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DeviceSecurityPolicy : Policy {

    /**
     * Holds either the Application or the patch-date string; its type is the only switch between
     * the two rules.
     */
    val source: Any
    val severity: SeverityLevel

    val details: Lazy<PolicyResult>
    val alternateDetails: Lazy<PolicyResult>

    constructor(ctx: Application, action: SeverityLevel) {
        source = ctx
        severity = action
        details = lazy(PasscodeDetailsLambda(this, 0))
        alternateDetails = lazy(PasscodeDetailsLambda(this, 1))
    }

    constructor(date: String, action: SeverityLevel) {
        source = date
        severity = action
        details = lazy(MinPatchVersionDetails(this, 0))
        alternateDetails = lazy(MinPatchVersionDetails(this, 1))
    }

    override fun name(): String {
        // Any source that is not an Application, which the constructors limit to the String, gets
        // the patch-rule name.
        return when (source) {
            is Application -> "mobile.security.device_passcode"
            else -> "mobile.security.minimum_security_patch_version"
        }
    }

    override fun action(policyAction: SeverityLevel) {
        // Changes only the cached violation result; severity stays as it was constructed.
        details.value.action = policyAction
    }

    override fun action(): SeverityLevel = details.value.action

    /**
     * Both branches run in the caller's coroutine context. The passcode branch is reached only
     * after the is-Application check, so its cast of source holds.
     */
    override suspend fun execute(scope: CoroutineScope) =
        when (source) {
            is Application -> {
                withContext(scope.coroutineContext) { PasscodeStateCheck(this@DeviceSecurityPolicy)() }
            }
            else -> {
                withContext(scope.coroutineContext) { PatchDateCheck(this@DeviceSecurityPolicy).check() }
            }
        }

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.expire(this, graceTime)
    }
}
