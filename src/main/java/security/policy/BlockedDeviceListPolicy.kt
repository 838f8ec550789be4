/*
 * Implements the blocked-device-list rule. execute runs BlockedDeviceListCheck in the caller's
 * coroutine context, and that check returns one of the two lazily built results from
 * BlockedDeviceListDetailsLambda. Grace-time expiry is handed to GracetimeStore.
 */
package security.policy

import android.os.Build
import app.security.results.PolicyResult
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BlockedDeviceListPolicy(
    private val action: SeverityLevel = SeverityLevel.Critical
) : Policy {

    val severity: SeverityLevel
        get() = action

    val deviceModel = Build.BRAND + " " + Build.MODEL
    /**
     * The caller sets this before execute runs; if it stays empty, every device gets the compliant
     * result.
     */
    var blockedDevices: List<String> = ArrayList()

    val details: Lazy<PolicyResult> = lazy(BlockedDeviceListDetailsLambda(this, 0))
    val alternateDetails: Lazy<PolicyResult> = lazy(BlockedDeviceListDetailsLambda(this, 1))

    override fun name() = "mobile.security.blocked_device_list"

    override fun action(policyAction: SeverityLevel) {
        // Only the violation result's action is replaced; the compliant result keeps the
        // constructor severity.
        details.value.action = policyAction
    }

    override fun action() = details.value.action

    override suspend fun execute(scope: CoroutineScope) =
        withContext(scope.coroutineContext) { BlockedDeviceListCheck(this@BlockedDeviceListPolicy)() }

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.expire(this, graceTime)
    }

}
